package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Stand-in for the UI framework's popup (BasePopupWindow), a real PopupWindow
 * built with {@link Builder}: content layout or view setContentView(..), window animation
 * setAnimStyle(int), gravity setGravity(int), then show() to show it in the current activity's
 * window; dismiss() dismisses it, create() returns it.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /** Builder of the popup; B is the concrete builder type returned by the setters. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private BasePopupWindow popup;

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the content layout. */
        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        /** Sets the content view. */
        public B setContentView(View view) {
            contentView = view;
            if (popup != null) {
                popup.setContentView(view);
            }
            return (B) this;
        }

        /** Sets the window animation style (e.g. android.R.style.Animation_Dialog). */
        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            if (popup != null) {
                popup.setAnimationStyle(animStyle);
            }
            return (B) this;
        }

        /** Sets the gravity P() shows the popup with. */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return contentView == null ? null : (V) contentView.findViewById(id);
        }

        /** Creates (once) and returns the popup, without showing it. */
        public BasePopupWindow create() {
            if (popup == null) {
                Activity activity = findActivity(context);
                popup = new BasePopupWindow(activity != null ? activity : context);
                if (contentView != null && contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                popup.setContentView(contentView);
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popup.setFocusable(true);
                popup.setOutsideTouchable(true);
                if (animStyle != 0) {
                    popup.setAnimationStyle(animStyle);
                }
            }
            return popup;
        }

        /** Shows the popup with the gravity setGravity(int) in the window of the current activity. */
        public BasePopupWindow show() {
            final BasePopupWindow shown = create();
            Activity activity = findActivity(context);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return shown;
            }
            final View anchor = activity.getWindow().getDecorView();
            Runnable show = () -> {
                if (!shown.isShowing()) {
                    shown.showAtLocation(anchor, gravity, 0, 0);
                }
            };
            if (anchor.getWindowToken() != null) {
                show.run();
            } else {
                anchor.post(show);
            }
            return shown;
        }

        /** Dismisses the popup if it is showing. */
        public void dismiss() {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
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

        private static Activity findActivity(Context context) {
            Context c = context;
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    return (Activity) c;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
            return ActivityUtils.getTopActivity();
        }
    }
}
