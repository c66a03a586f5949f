/*
 * Relative layout that clips its own drawing to a rounded rectangle over its bounds, with a corner
 * radius set per instance.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomLayoutView extends RelativeLayout {

    public float radius = 18.0f;

    public CustomLayoutView(Context context) {
        super(context);
    }

    public CustomLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Only stores the value, which is first used at the next onDraw. Nothing here requests a
     * redraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;

    }

    /**
     * The clip is set before super.onDraw so the layout's own drawing gets the rounded corners.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
