package d.j.b;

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
 * Stand-in for the UI framework's popup (obfuscated name d.j.b.h_2), a real PopupWindow built
 * with {@link b_2}: content layout c(int) or view d(View), window animation b(int), gravity e(int),
 * then P() to show it in the current activity's window; b() dismisses it, d() returns it.
 */
public class h_2 extends PopupWindow {

    public h_2(Context context) {
        super(context);
    }

    /** Builder of the popup; B is the concrete builder type returned by the setters. */
    @SuppressWarnings("unchecked")
    public static class b_2<B extends b_2<?>> {

        private final Context context;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private h_2 popup;

        public b_2(Context context) {
            this.context = context;
        }

        /** Sets the content layout. */
        public B c(int layoutId) {
            return d(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        /** Sets the content view. */
        public B d(View view) {
            contentView = view;
            if (popup != null) {
                popup.setContentView(view);
            }
            return (B) this;
        }

        /** Sets the window animation style (e.g. d.j.b.n.c_2.I). */
        public B b(int animStyle) {
            this.animStyle = animStyle;
            if (popup != null) {
                popup.setAnimationStyle(animStyle);
            }
            return (B) this;
        }

        /** Sets the gravity P() shows the popup with. */
        public B e(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return contentView == null ? null : (V) contentView.findViewById(id);
        }

        /** Creates (once) and returns the popup, without showing it. */
        public h_2 d() {
            if (popup == null) {
                Activity activity = findActivity(context);
                popup = new h_2(activity != null ? activity : context);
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

        /** Shows the popup with the gravity e(int) in the window of the current activity. */
        public h_2 P() {
            final h_2 shown = d();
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
        public void b() {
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
