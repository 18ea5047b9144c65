package app.ui.find;

import app.ui.dialog.OrderEventHandler;
import app.ui.dialog.OrderTypeDialogs;

import d.j.b.f_2;

public final class FindGoodsCallback implements OrderTypeDialogs.OrderTypeListener {

    private final FindGoodsFragment frag;

    /**
     * Routes the region picked in the dialog to the fragment, which drops a city that equals the
     * province.
     */
    public FindGoodsCallback(FindGoodsFragment fragment) {
        frag = fragment;
    }


    @Override
    public void onCancelled(f_2 dialog){
        OrderEventHandler.onCancelled(this,dialog);
    }

    @Override
    public final void onAreaChanged(f_2 dialog, String province, String city, String area){

        frag.updateAreaText(dialog,province,city, area);

    }
}
