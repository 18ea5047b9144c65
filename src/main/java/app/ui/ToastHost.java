/*
 * Toast contract for plain text, string resources, or any object's string form.
 */
package app.ui;

import androidx.annotation.StringRes;

public interface ToastHost {
    void showToastRes(@StringRes int resId);
    void showToast(CharSequence text);
    void showToastObject(Object object);
}
