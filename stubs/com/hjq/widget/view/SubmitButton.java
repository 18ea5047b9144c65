/*
 * A progress flag drives the button: while it is set, clicks are refused and, with empty text,
 * onDraw paints a 270-degree arc that turns once per second and asks for the next frame. The saved
 * text comes back through resetAction, which showError posts after its shake and detaching
 * cancels.
 */
package com.hjq.widget.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the widget library's submit button (com.hjq.widget.view.SubmitButton): showProgress()
 * shows the progress state (text hidden, a spinning arc drawn, clicks ignored); showSucceed() shows
 * the success state (a check mark); showError(delay) shows the error state (text back, the button
 * shakes) and returns to normal after the delay in ms; reset() returns to normal.
 */
public class SubmitButton extends Button {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private CharSequence normalText;
    private boolean progress;

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void showProgress() {
        if (progress) {
            return;
        }
        progress = true;
        normalText = getText();
        setText("");
        invalidate();
    }

    public void showSucceed() {
        showProgress();
        setText("\u2713");
    }

    public void reset() {
        removeCallbacks(resetAction);
        resetAction.run();
    }

    public void showError(long delay) {
        removeCallbacks(resetAction);
        endProgress();
        ObjectAnimator.ofFloat(this, "translationX", 0, 20, -20, 12, -12, 5, -5, 0).setDuration(500).start();
        postDelayed(resetAction, delay);
    }

    private final Runnable resetAction = new Runnable() {
        @Override
        public void run() {
            endProgress();
            setTranslationX(0);
        }
    };

    private void endProgress() {
        if (progress) {
            progress = false;
            setText(normalText);
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        return !progress && super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!progress || getText().length() > 0) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        arcBounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        arcPaint.setColor(getCurrentTextColor());
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(arcBounds, start, 270, false, arcPaint);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(resetAction);
        super.onDetachedFromWindow();
    }
}
