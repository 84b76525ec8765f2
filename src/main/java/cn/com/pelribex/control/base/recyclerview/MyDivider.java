/*
 * Divider decoration that replaces the theme's default divider with a supplied drawable or with a
 * solid color.
 */
package cn.com.pelribex.control.base.recyclerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.DividerItemDecoration;

public class MyDivider extends DividerItemDecoration {

    public MyDivider(Context context, int orientation, Drawable drawable) {
        super(context, orientation);
        this.setDrawable(drawable);
    }

    /**
     * Wraps color in a ColorDrawable; orientation must be DividerItemDecoration.HORIZONTAL or
     * VERTICAL.
     */
    public MyDivider(Context context, int orientation, @ColorInt int color) {
        super(context, orientation);
        ColorDrawable drawable = new ColorDrawable();
        drawable.setColor(color);
        this.setDrawable(drawable);
    }


}
