/*
 * Hosts six pages in home_container and switches between them with a tab bar built in code. Each
 * page is created on first use and then kept. A switch hides every existing page and shows or adds
 * the chosen one in a single transaction. Each fragment is tagged with its tab name so a recreated
 * activity finds it again. start() and onNewIntent pick the page from a fragment class carried in
 * the intent.
 */
package com.sc.gcty.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sc.gcty.R;
import com.sc.gcty.ui.activity.find.AddGoodTypeActivity;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import app.car.draft.CarListFragment;
import app.ui.driver.DriverFragment;
import app.ui.find.FindGoodsFragment;
import app.ui.findgoods.MyOrderListPage;
import app.ui.map.BaseActivity;
import app.ui.personal.PersonalFragment;

/**
 * 首页：底部文字标签切换 首页 / 找货 / 车源 / 听单 / 订单 / 我的 六个页面
 */
public class HomeActivity extends BaseActivity {

    private static final String INTENT_KEY_FRAGMENT = "fragment";
    /**
     * The order matters: index i here must match classes[i] in switchPage(Intent) and case i in
     * newPage.
     */
    private static final String[] TAB_NAMES = {"首页", "找货", "车源", "听单", "订单", "我的"};

    public final Fragment[] pages = new Fragment[TAB_NAMES.length];
    public final TextView[] tabs = new TextView[TAB_NAMES.length];
    /**
     * Starts at -1 so the first switchPage call never matches the early return.
     */
    public int currentIndex = -1;

    /** 打开首页并切换到 fragmentClass 对应的页面 */
    public static void start(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(INTENT_KEY_FRAGMENT, fragmentClass);
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity is brought back and receives
        // onNewIntent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void initView() {
        LinearLayout bar = findViewById(R.id.home_tab_bar);
        for (int i = 0; i < TAB_NAMES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_NAMES[i]);
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> switchPage(index));
            // A width of 0 with weight 1 gives each of the six tabs an equal share of the bar.
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
    }

    @Override
    public void initData() {
        // Pages restored by the FragmentManager are reused, so a recreated activity shows no
        // duplicates.
        for (int i = 0; i < pages.length; i++) {
            // If no fragment has this tag, the slot stays null and switchPage creates that page
            // when it is first shown.
            pages[i] = getSupportFragmentManager().findFragmentByTag(TAB_NAMES[i]);
        }
        switchPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchPage(intent);
    }

    private void switchPage(Intent intent) {
        // With no extra, or a class not in the list, no entry matches and index stays 0, the home
        // page.
        Class<?> fragmentClass = (Class<?>) intent.getSerializableExtra(INTENT_KEY_FRAGMENT);
        Class<?>[] classes = {HomeFragment.class, FindGoodsFragment.class, CarListFragment.class,
                DriverFragment.class, MyOrderListPage.class, PersonalFragment.class};
        int index = 0;
        for (int i = 0; i < classes.length; i++) {
            // Class objects are compared by identity, so only the exact class matches and a
            // subclass does not.
            if (classes[i] == fragmentClass) {
                index = i;
            }
        }
        switchPage(index);
    }

    /**
     * index must be in 0..5, or pages[index] throws. Tapping the tab that is already shown does
     * nothing.
     */
    public void switchPage(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every existing page is hidden, including the target. The target is then shown or added,
        // so exactly one page ends up visible.
        for (Fragment page : pages) {
            if (page != null) {
                transaction.hide(page);
            }
        }
        if (pages[index] == null) {
            pages[index] = newPage(index);
            // The tag is what lets initData find this fragment again after recreation.
            transaction.add(R.id.home_container, pages[index], TAB_NAMES[index]);
        } else {
            transaction.show(pages[index]);
        }
        // Allowing state loss lets a switch go through even after the activity has saved its
        // state, for example from onNewIntent.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
        for (int i = 0; i < tabs.length; i++) {
            // Recolours every tab on each switch, so only the current one is selected and uses
            // colorPrimary.
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getColor(i == index ? R.color.colorPrimary : R.color.text_secondary));
        }
    }

    /**
     * Any index outside 1..5, including 0, falls to the home page.
     */
    private static Fragment newPage(int index) {
        switch (index) {
            case 1:
                return FindGoodsFragment.newInstance();
            case 2:
                return CarListFragment.newInstance();
            case 3:
                return DriverFragment.newInstance();
            case 4:
                return MyOrderListPage.newInstance();
            case 5:
                return PersonalFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    /** 发布货源 */
    public void openPublishPage() {
        openActivity(AddGoodTypeActivity.class);
    }

    /** 找货页标题栏左侧：回到首页标签 */
    public void showHomeTab() {
        // Goes through switchPage, so nothing happens if the home tab is already shown.
        switchPage(0);
    }
}
