/*
 * Adapts the region picker's callbacks to FindGoodsFragment: a chosen province, city and area go
 * to updateAreaText, and cancellation goes to the shared default handling.
 */
package app.ui.find;

import app.ui.dialog.RegionListenerDefaults;
import app.ui.dialog.RegionDialogs;

import com.hjq.base.BaseDialog;

public final class FindGoodsCallback implements RegionDialogs.RegionListener {

    private final FindGoodsFragment frag;

    public FindGoodsCallback(FindGoodsFragment fragment) {
        frag = fragment;
    }


    @Override
    public void onCancelled(BaseDialog dialog){
        RegionListenerDefaults.onCancelled(this,dialog);
    }

    @Override
    public final void onAreaChanged(BaseDialog dialog, String province, String city, String area){

        frag.updateAreaText(dialog,province,city, area);

    }
}
