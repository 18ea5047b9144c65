/*
 * Builder in which chained setters record a colour and a corner radius, and into() applies them to
 * a given view as a new GradientDrawable background.
 */
package app.client.core.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

/**
 * 弹窗背景：给内容 View 设置圆角、背景色
 */
public final class PopupLayout {

    public static final class PopupLayoutBuilder {

        private final Context context;
        /** 箭头所在的边和位置（此背景不画箭头，只记录） */
        private int direction = Gravity.TOP;
        private int gravity = Gravity.CENTER;
        /**
         * Corner radius in pixels, passed unchanged to setCornerRadius; the default 0 gives square
         * corners.
         */
        private int radius;
        private int backgroundColor = Color.WHITE;

        public PopupLayoutBuilder(Context context) {
            this.context = context;
        }

        public PopupLayoutBuilder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public PopupLayoutBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public PopupLayoutBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PopupLayoutBuilder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * Each call builds a new drawable, so one builder can style several views without them
         * sharing a background object. Clipping to the outline makes child content follow the
         * rounded corners of the drawable set just before.
         */
        public void into(View view) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            drawable.setCornerRadius(radius);
            view.setBackground(drawable);
            view.setClipToOutline(true);
        }
    }
}
