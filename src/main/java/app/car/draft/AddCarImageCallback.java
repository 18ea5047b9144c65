/*
 * Receives the image picker's result for the add-car screen. A selection is appended to that
 * activity's image holder, and a cancel is passed on to the listener's shared default handling.
 */
package app.car.draft;

import com.sc.gcty.ui.activity.ImageSelectActivity;
import com.sc.gcty.ui.activity.car.AddCarActivity;

import app.car.OnImageSelectListenerDefaults;

import java.util.List;

public class AddCarImageCallback implements ImageSelectActivity.OnImageSelectListener {
    public final AddCarActivity activity;

    public AddCarImageCallback(AddCarActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSelected(List<String> list) {
        AddCarActivity.getImageHolder(activity).addAll(list);
    }

    @Override
    public void onCancel() {
        OnImageSelectListenerDefaults.onCancel(this);
    }
}
