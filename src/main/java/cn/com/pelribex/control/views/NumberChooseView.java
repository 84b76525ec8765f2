/*
 * Number picker whose inner text field is shown in white at size 15: every addView overload passes
 * the new child to updateView, which restyles only EditText children, so the field is styled
 * whichever overload adds it.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class NumberChooseView extends NumberPicker {
    public NumberChooseView(Context context) {
        super(context);
    }

    public NumberChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * Size 15 is in scaled pixels, the unit setTextSize uses for a bare value; children that are
     * not EditText are left unchanged.
     */
    public void updateView(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(Color.WHITE);
            ((EditText) view).setTextSize(15);
        }
    }
}
