package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the UI framework's fragment base (BaseFragment), an androidx Fragment
 * hosted by an activity of type A. It inflates the layout getLayoutId(), then runs initView()
 * (find views) and initData() (initialise) once the view exists; onFragmentResume(boolean first)
 * runs on every resume. Views registered with setClickListeners(View...) send their clicks to
 * onClick(View).
 */
public abstract class BaseFragment<A extends FragmentActivity> extends Fragment implements View.OnClickListener {

    private boolean loaded;
    private boolean resumed;

    /** Layout resource of the fragment (0: none). */
    public abstract int getLayoutId();

    /** Finds the views; runs after the view is created, before initData(). */
    public void initView() {
    }

    /** Initialises data; runs after initView(). */
    public void initData() {
    }

    /** Called on every resume; first is true on the first one. */
    public void onFragmentResume(boolean first) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return null;
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        loaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean first = !resumed;
        resumed = true;
        onFragmentResume(first);
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        super.onDestroyView();
    }

    /** True once the view has been created and initialised. */
    public boolean isLoaded() {
        return loaded;
    }

    /** The host activity. */
    @SuppressWarnings("unchecked")
    public A getHostActivity() {
        return (A) getActivity();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = getView();
        return view == null ? null : (V) view.findViewById(id);
    }

    /** Sends the clicks of these views to onClick(View). */
    public void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /** Colour of a colour resource. */
    public int getColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    /** Starts an activity. */
    public void openActivity(Class<? extends Activity> activityClass) {
        Context context = requireContext();
        startActivity(new Intent(context, activityClass));
    }
}
