package d.o.a.a.a.b;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

/**
 * Stand-in for SmartRefreshLayout's material header circle (CircleImageView, obfuscated name
 * d.o.a.a.a.b.b_2): an ImageView on a round background of the given color, raised by an elevation
 * shadow; setBackgroundColor recolours the circle.
 */
public class b_2 extends ImageView {

    private final ShapeDrawable circle = new ShapeDrawable(new OvalShape());

    public b_2(Context context, int color) {
        super(context);
        circle.getPaint().setColor(color);
        setBackground(circle);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setBackgroundColor(int color) {
        circle.getPaint().setColor(color);
        invalidate();
    }
}
