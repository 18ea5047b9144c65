package com.hjq.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


/**
 * Stand-in for the UI framework's dialog (BaseDialog), a real Dialog built with
 * {@link Builder}: content layout or view setContentView(..), window animation setAnimStyle(int),
 * gravity setGravity(int), setCancelable(boolean), click listeners setOnClickListener(int, ..),
 * then show(). A click on a view registered with setOnClickListener(int, ..) dismisses the dialog
 * and then calls the listener.
 */
public class BaseDialog extends Dialog {

    /** Click listener of a view inside the dialog. */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builder of the dialog; B is the concrete builder type returned by the setters. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private final SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        private BaseDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the content layout. */
        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new android.widget.FrameLayout(context), false));
        }

        /** Sets the content view. */
        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        /** Sets the window animation style (e.g. android.R.style.Animation_Dialog). */
        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        /** Sets the window gravity. */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /** Sets whether back and outside touches close the dialog. */
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelable);
            }
            return (B) this;
        }

        /** Sets the click listener of the view with this id. */
        public B setOnClickListener(int viewId, OnClickListener listener) {
            clickListeners.put(viewId, listener);
            if (dialog != null) {
                bindClick(viewId, listener);
            }
            return (B) this;
        }

        @SuppressWarnings("TypeParameterUnusedInFormals")
        public <V extends View> V findViewById(int id) {
            return contentView == null ? null : (V) contentView.findViewById(id);
        }

        /** Creates (once) and returns the dialog, without showing it. */
        public BaseDialog create() {
            if (dialog == null) {
                dialog = new BaseDialog(context);
                if (contentView != null) {
                    if (contentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    dialog.setContentView(contentView);
                }
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(cancelable);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(gravity);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(0.5f);
                    if (animStyle != 0) {
                        window.setWindowAnimations(animStyle);
                    }
                }
                for (int i = 0; i < clickListeners.size(); i++) {
                    bindClick(clickListeners.keyAt(i), clickListeners.valueAt(i));
                }
            }
            return dialog;
        }

        /** Shows the dialog and returns it. */
        public BaseDialog show() {
            BaseDialog shown = create();
            if (!(context instanceof Activity)
                    || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                shown.show();
            }
            return shown;
        }

        /** Dismisses the dialog if it is showing. */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(int id) {
            return context.getString(id);
        }

        private void bindClick(int viewId, OnClickListener listener) {
            View view = contentView == null ? null : contentView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(v -> {
                    dismiss();
                    listener.onClick(dialog, v);
                });
            }
        }
    }
}
