/*
 * A drag starts only on a touch inside the block's current bounds and is clamped between 0 and the
 * inner width minus the block's width; a cancel never opens, even at the end.
 */
package cn.onlyloveyd.slidetoggleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the slide-to-open view (cn.onlyloveyd.slidetoggleview.SlideToggleView): the last
 * child (a plain block when the layout gives none) is dragged from left to right; each move
 * reports onBlockPositionChanged(view, left, top, right) of the block and reaching the right end
 * reports onSlideOpen(view); a release short of the end slides the block back. setSlideToggleListener(listener) sets the SlideToggleListener.
 */
public class SlideToggleView extends FrameLayout {

    private SlideToggleListener listener;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideToggleListener(SlideToggleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            View block = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            block.setBackground(shape);
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            addView(block, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
    }

    private View block() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float maxTranslation(View block) {
        return getWidth() - getPaddingLeft() - getPaddingRight() - block.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View block = block();
        if (block == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = event.getX() >= block.getLeft() + block.getTranslationX()
                        && event.getX() <= block.getRight() + block.getTranslationX();
                downX = event.getX();
                startTranslation = block.getTranslationX();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float translation = Math.max(0, Math.min(maxTranslation(block), startTranslation + event.getX() - downX));
                    block.setTranslationX(translation);
                    if (listener != null) {
                        int left = block.getLeft() + (int) translation;
                        listener.onBlockPositionChanged(this, left, block.getTop(), left + block.getWidth());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (block.getTranslationX() >= maxTranslation(block) && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (listener != null) {
                            listener.onSlideOpen(this);
                        }
                    } else {
                        block.animate().translationX(0).setDuration(200).start();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Slide listener: the block's position while dragged, and the open event. */
    public interface SlideToggleListener {

        void onBlockPositionChanged(SlideToggleView view, int left, int top, int right);

        void onSlideOpen(SlideToggleView view);
    }
}
