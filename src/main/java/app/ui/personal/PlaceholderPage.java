/*
 * Activity with no views, no data and a layout id of 0.
 */
package app.ui.personal;

import app.ui.map.BaseActivity;

public class PlaceholderPage extends BaseActivity {
    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
