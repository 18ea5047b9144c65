package d.o.a.a.a.b;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for SmartRefreshLayout's material progress drawable (MaterialProgressDrawable,
 * obfuscated name d.o.a.a.a.b.c_2): a circular arc spinner. a(colors…) sets the colors it cycles
 * through, a(size) the size (1 large, else default), a(showArrow) an arrow head at the arc's end,
 * a(start, end) the arc trim (fractions of a turn), a(scale) the arrow scale, b(rotation) the arc
 * rotation (fraction of a turn); start()/stop() spin it.
 */
public class c_2 extends Drawable implements Animatable {

    private static final int LARGE = 1;

    private final View parent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF arcBounds = new RectF();
    private int[] colors = {0xFF000000};
    private int colorIndex;
    private float startTrim;
    private float endTrim;
    private float rotation;
    private boolean showArrow;
    private float arrowScale;
    private float diameter;
    private float strokeWidth;
    private ValueAnimator animator;

    public c_2(View parent) {
        this.parent = parent;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        a(0);
    }

    public void a(int... colors) {
        if (colors.length > 0) {
            this.colors = colors;
            colorIndex = 0;
            invalidateSelf();
        }
    }

    public void a(int size) {
        float density = parent.getResources().getDisplayMetrics().density;
        diameter = (size == LARGE ? 56 : 40) * density;
        strokeWidth = (size == LARGE ? 3f : 2.5f) * density;
        paint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    public void a(boolean show) {
        showArrow = show;
        invalidateSelf();
    }

    public void a(float start, float end) {
        startTrim = start;
        endTrim = end;
        invalidateSelf();
    }

    public void a(float scale) {
        arrowScale = scale;
        invalidateSelf();
    }

    public void b(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) diameter;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) diameter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - strokeWidth * 2.5f;
        if (radius <= 0) {
            return;
        }
        arcBounds.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        float startAngle = (startTrim + rotation) * 360f;
        float sweepAngle = (endTrim - startTrim) * 360f;
        paint.setColor(colors[colorIndex % colors.length]);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        if (showArrow && arrowScale > 0) {
            // a small triangle across the arc at its end, pointing along the arc
            float size = strokeWidth * 2.5f * arrowScale;
            arrow.reset();
            arrow.moveTo(radius - size, 0);
            arrow.lineTo(radius + size, 0);
            arrow.lineTo(radius, size);
            arrow.close();
            canvas.save();
            canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
            canvas.rotate(startAngle + sweepAngle);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(arrow, paint);
            canvas.restore();
        }
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        showArrow = false;
        final float baseRotation = rotation;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1332);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = animation.getAnimatedFraction();
                // the arc grows during the first half of a cycle and shrinks during the second
                float grow = t < 0.5f ? t * 2f : 1f;
                float shrink = t < 0.5f ? 0f : (t - 0.5f) * 2f;
                startTrim = shrink * 0.75f;
                endTrim = 0.05f + grow * 0.75f;
                rotation = baseRotation + (animation.getCurrentPlayTime() % 5328) / 5328f + t * 0.25f;
                invalidateSelf();
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                colorIndex = (colorIndex + 1) % colors.length;
            }
        });
        animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
