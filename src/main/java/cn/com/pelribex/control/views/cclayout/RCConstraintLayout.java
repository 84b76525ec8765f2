/*
 * ConstraintLayout that clips itself and its children to a rounded rectangle through its outline.
 */
package cn.com.pelribex.control.views.cclayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 圆角 ConstraintLayout：setRadius 设置圆角半径(px)，内容按圆角裁剪
 */
public class RCConstraintLayout extends ConstraintLayout {

    private int radius;

    public RCConstraintLayout(Context context) {
        this(context, null);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is read each time the outline is requested, so the shape follows the
                // current size. A radius of 0 gives square corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow, and nothing would be clipped.
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Makes the view request getOutline again, so the new radius shows.
        invalidateOutline();
    }
}
