/*
 * Shows a single-choice dialog with the goods order entry at index 0 and the trailer order entry
 * at index 1, the same order goodTypeName uses. The listener receives that index.
 */
package app.ui.find;

import android.app.Activity;

import app.ui.dialog.ChoiceDialogs;

import java.util.ArrayList;
import java.util.List;

public class GoodTypeDialog {

    public GoodTypeDialog(Activity activity, ChoiceDialogs.ChoiceListener listener){
        List<String> data = new ArrayList<>();
        data.add("货物单");
        data.add("拖车单");

        new ChoiceDialogs.ChoiceDialogBuilder(activity)
                .setTitle(null)
                .setList(data)
                .setListener(listener)
                .show();

    }
}
