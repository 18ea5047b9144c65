/*
 * Pull-to-refresh header for the SmartRefreshLayout API. It draws a progress ring in a circle and
 * can also draw a curved wave across its top. The refresh layout drives it through these
 * callbacks. onMoving turns each drag offset into the circle's position, alpha, arrow trim and
 * rotation, and into waveOffset and waveHeight, which dispatchDraw uses to paint the wave.
 * onReleased starts the ring spinning. onFinish stops it and shrinks the circle. onStateChanged
 * records refreshState and restores the circle when a new pull begins. refreshState and finishing
 * gate onMoving, so the ring is not redrawn from drag data while refreshing or after finishing.
 */
package ui.refresh.material;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.sc.gcty.R;
import com.scwang.smart.refresh.header.material.CircleImageView;
import com.scwang.smart.refresh.header.material.MaterialProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Material 下拉刷新头
 */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Background colour of the circle behind the ring.
     */
    public static final int COLOR_CIRCLE_BG = 0xfffafafa;
    /**
     * Used only as the end trim of the arrow in the edit-mode preview.
     */
    public static final float MAX_DRAG_RATE = .8f;
    @VisibleForTesting
    public static final int CIRCLE_SIZE_SMALL = 40;
    @VisibleForTesting
    public static final int CIRCLE_SIZE_LARGE = 56;

    /**
     * These two codes are the only values setSize acts on.
     */
    public static final int SIZE_DEFAULT = 0;
    public static final int SIZE_LARGE = 1;

    public MaterialProgressDrawable progressDrawable;
    public ImageView circleView;
    public int circleDiameter;
    public boolean scrollableWhenRefreshing = true;
    public boolean showBezierWave = false;

    /**
     * Both in pixels. waveOffset is how far down the wave's side edges reach; waveHeight sets how
     * much deeper the curve dips in the middle.
     */
    public int waveOffset, waveHeight;
    public Paint wavePaint;
    public Path wavePath;
    /**
     * Set in onFinish and cleared when a new pull starts. While true and the ring is not spinning,
     * onMoving only updates the ring and circle during an active drag.
     */
    public boolean finishing;
    /**
     * Last state from onStateChanged; stays null until the first state change arrives.
     */
    public RefreshState refreshState;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Fixed-front style keeps the header drawn in front of the content.
        mSpinnerStyle = SpinnerStyle.FixedFront;
        setMinimumHeight(SmartUtil.dp2px(100f));

        progressDrawable = new MaterialProgressDrawable(this);
        // These five ARGB colors go to progressDrawable; setColorSchemeColors passes replacements the
        // same way.
        progressDrawable.setColorSchemeColors(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);

        // Starts fully transparent; onMoving raises its alpha as the user pulls.
        circleView = new CircleImageView(context, COLOR_CIRCLE_BG);
        circleView.setImageDrawable(progressDrawable);
        circleView.setAlpha(0f);
        addView(circleView);

        float density = getResources().getDisplayMetrics().density;
        // Starts at the small size; setSize can switch to the large one.
        circleDiameter = (int) (CIRCLE_SIZE_SMALL * density);

        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);

        // Attributes prefixed srl are read first and those prefixed mh second, so an mh value
        // overrides the matching srl value when both are set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialHeader);

        showBezierWave = ta.getBoolean(R.styleable.MaterialHeader_srlShowBezierWave, showBezierWave);
        scrollableWhenRefreshing = ta.getBoolean(R.styleable.MaterialHeader_srlScrollableWhenRefreshing, scrollableWhenRefreshing);
        // Unlike the mh colour below, this always sets the wave colour, falling back to the
        // default when the attribute is absent.
        wavePaint.setColor(ta.getColor(R.styleable.MaterialHeader_srlPrimaryColor, 0xFF11BBFF));
        if (ta.hasValue(R.styleable.MaterialHeader_srlShadowRadius)) {
            int shadowRadius = ta.getDimensionPixelOffset(R.styleable.MaterialHeader_srlShadowRadius, 0);
            int shadowColor = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            wavePaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            // Before API 28, shadow layers on shapes render only in software, so the view switches
            // to a software layer whenever a shadow is set.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        showBezierWave = ta.getBoolean(R.styleable.MaterialHeader_mhShowBezierWave, showBezierWave);
        scrollableWhenRefreshing = ta.getBoolean(R.styleable.MaterialHeader_mhScrollableWhenRefreshing, scrollableWhenRefreshing);
        if (ta.hasValue(R.styleable.MaterialHeader_mhPrimaryColor)) {
            wavePaint.setColor(ta.getColor(R.styleable.MaterialHeader_mhPrimaryColor, 0xFF11BBFF));
        }
        if (ta.hasValue(R.styleable.MaterialHeader_mhShadowRadius)) {
            int shadowRadius = ta.getDimensionPixelOffset(R.styleable.MaterialHeader_mhShadowRadius, 0);
            int shadowColor = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            wavePaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // Recycled after all reads; the TypedArray must not be used after this.
        ta.recycle();
    }

    /**
     * Only the first colour is used, and it goes to the wave paint. An empty array leaves the
     * colour unchanged.
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            wavePaint.setColor(colors[0]);
        }
    }

    public MaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        progressDrawable.setColorSchemeColors(colors);
        return this;
    }

    /**
     * Resolves the resource and applies it as the circle's background through setHeaderBackground,
     * not to the wave paint.
     */
    public MaterialHeader setPrimaryColorId(@ColorRes int colorId) {
        Context ctx = getContext();
        return setHeaderBackground(ContextCompat.getColor(ctx, colorId));
    }

    public MaterialHeader setHeaderBackground(@ColorInt int backgroundColor) {
        circleView.setBackgroundColor(backgroundColor);
        return this;
    }

    /**
     * Resolves each resource id in order and uses the results as the ring's colour cycle.
     */
    public MaterialHeader setPrimaryColorIds(@ColorRes int... colorIds) {
        Context ctx = getContext();
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(ctx, colorIds[i]);
        }
        return setColorSchemeColors(colors);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        this.showBezierWave = show;
        return this;
    }

    public MaterialHeader setScrollableWhenRefreshing(boolean scrollable) {
        this.scrollableWhenRefreshing = scrollable;
        return this;
    }

    /**
     * Any value other than SIZE_DEFAULT or SIZE_LARGE is ignored.
     */
    public MaterialHeader setSize(int size) {
        if (size == SIZE_DEFAULT || size == SIZE_LARGE) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // For example, SIZE_LARGE at density 2 gives 56 × 2 = 112px.
            circleDiameter = (int) (metrics.density * (size == SIZE_LARGE ? CIRCLE_SIZE_LARGE : CIRCLE_SIZE_SMALL));
            // ImageView ignores setImageDrawable when given the drawable it already holds.
            // Clearing it first and setting it again makes the view take up the resized drawable.
            circleView.setImageDrawable(null);
            progressDrawable.updateSizes(size == SIZE_LARGE ? MaterialProgressDrawable.LARGE : MaterialProgressDrawable.DEFAULT);
            circleView.setImageDrawable(progressDrawable);
        }
        return this;
    }

    //<editor-fold desc="ViewGroup">
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path runs from the top-left corner down to waveOffset, curves to the right edge,
        // then goes back up to the top. The fill closes it. With waveOffset 200 and waveHeight 50,
        // the control point is at y = 295, so the curve's middle reaches 0.25×200 + 0.5×295 +
        // 0.25×200 = 247.5. The wave is drawn before the children, so the circle stays on top of
        // it.
        if (showBezierWave) {
            wavePath.reset();
            wavePath.lineTo(0, waveOffset);
            wavePath.quadTo(getMeasuredWidth() / 2f, waveOffset + waveHeight * 1.9f, getMeasuredWidth(), waveOffset);
            wavePath.lineTo(getMeasuredWidth(), 0);
            canvas.drawPath(wavePath, wavePaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Without the circle there is nothing to lay out.
        if (getChildCount() == 0) {
            return;
        }

        final View circleView = this.circleView;
        final int width = getMeasuredWidth();
        final int cwidth = circleView.getMeasuredWidth();
        final int cheight = circleView.getMeasuredHeight();

        // In the layout-editor preview, the circle is centred on the wave edge and shows a full
        // arrow.
        if (isInEditMode() && waveOffset > 0) {
            int circleTop = waveOffset - cheight / 2;
            circleView.layout(width / 2 - cwidth / 2, circleTop,
                    width / 2 + cwidth / 2, cheight + circleTop);
            progressDrawable.showArrow(true);
            progressDrawable.setStartEndTrim(0f, MAX_DRAG_RATE);
            progressDrawable.setArrowScale(1f);
            circleView.setAlpha(1f);
            circleView.setVisibility(VISIBLE);
            return;
        }
        // At rest the circle sits centred horizontally just above the header's top edge, hidden
        // until onMoving translates it down.
        circleView.layout(width / 2 - cwidth / 2, -cheight, width / 2 + cwidth / 2, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header takes the full sizes offered by its parent, and the circle is forced to
        // exactly circleDiameter square.
        super.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        int circleWidthSpec = MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY);
        int circleHeightSpec = MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY);
        circleView.measure(circleWidthSpec, circleHeightSpec);

    }
    //</editor-fold>

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Without the wave, the refresh layout is asked not to move the content, so only the
        // circle travels during a pull.
        if (!showBezierWave) {
            kernel.requestDefaultTranslationContentFor(this, false);
        }
        if (isInEditMode()) {
            // In the preview, both waveOffset and waveHeight are set to half the header height, so
            // the wave appears without a drag.
            waveOffset = waveHeight = height / 2;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        ImageView circleView = this.circleView;
        progressDrawable.stop();
        // Shrinks the circle to nothing; onStateChanged sets the scale back to 1 on the next pull.
        // The returned 0 is the delay in milliseconds the refresh layout waits for this finish
        // animation.
        circleView.animate().scaleX(0).scaleY(0);
        finishing = true;
        return 0;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressDrawable.start();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // While refreshing, drag offsets change neither the ring, the circle nor the wave.
        if (refreshState == RefreshState.Refreshing) {
            return;
        }
        if (showBezierWave) {
            // waveOffset is capped at the header height, and waveHeight is the overshoot beyond
            // it. For example, height 300 and offset 360 give waveOffset 300 and waveHeight 60.
            waveOffset = Math.min(offset, height);
            waveHeight = Math.max(0, offset - height);
            postInvalidate();
        }
        // Updates the ring and circle while dragging. When not dragging, it updates them only if
        // the ring is not spinning and the header is not finishing, e.g. while the content springs
        // back before a refresh starts.
        if (isDragging || !progressDrawable.isRunning() && !finishing) {
            if (refreshState != RefreshState.Refreshing) {
                // With height 300 and offset 240: percentY is 0.8, dragPercent is (0.8 − 0.4) ×
                // 5/3 ≈ 0.667, and percentX and tension are 0 because the offset is still under
                // the height. At offset 360: dragPercent is 1, percentX is (60/300)/4 = 0.05, and
                // tension is (0.05 − 0.0025) × 2 = 0.095. dragPercent stays 0 below 40% of the
                // height. Tension peaks at 0.5 once the overshoot reaches twice the height.
                float percentY = Math.min(1f, Math.abs(offset * 1f / height));
                float dragPercent = (float) Math.max(percentY - .4, 0.0) * 5 / 3;
                double percentX = Math.max(0f, Math.min(Math.abs(offset) - height, 2f * height) / height) / 4f;
                float tensionPercentX = (float) (percentX - Math.pow(percentX, 2)) * 2f;

                progressDrawable.showArrow(true);
                // For the offset-240 example, the trim end is min(0.8, 0.533) = 0.533, the arrow
                // scale is 0.667 and the rotation is (0.267 − 0.25) × 0.5 ≈ 0.008.
                progressDrawable.setStartEndTrim(0.0f, Math.min(0.8f, dragPercent * 0.8f));
                progressDrawable.setArrowScale(Math.min(1f, dragPercent));
                progressDrawable.setProgressRotation((dragPercent * 0.4f - 0.25f + tensionPercentX * 2) * 0.5f);
            }

            ImageView circleView = this.circleView;
            // With a 120px circle, the circle follows the finger one to one until the offset
            // equals the diameter, then at half speed. For example, offset 100 gives 100 and
            // offset 240 gives 180.
            circleView.setTranslationY(Math.min(offset, offset / 2f + circleDiameter / 2f));
            // Alpha reaches 1 at a quarter of the diameter, e.g. at an offset of 30px for a 120px
            // circle.
            circleView.setAlpha(Math.min(1f, offset * 4f / circleDiameter));
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView circleView = this.circleView;
        // Recorded for every state, so onMoving can check it on the next drag event.
        this.refreshState = newState;
        switch (newState) {
            // Only the start of a new pull is handled. It clears finishing and restores the
            // visibility, position and scale that a previous finish may have changed.
            case PullDownToRefresh:
                finishing = false;
                circleView.setVisibility(VISIBLE);
                circleView.setTranslationY(0);
                circleView.setScaleX(1f);
                circleView.setScaleY(1f);
                break;
        }
    }
}
