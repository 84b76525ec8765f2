/*
 * Custom view that draws a text value centred over an optional background and animates a change by
 * sliding the old text out and the new text in. smoothFlip reads the current value as an integer
 * and computes the target. It then starts a 600 ms animator whose updates set progress and redraw.
 * onDraw uses progress and previousValue to place both texts. setClockTime stops any animation and
 * shows a value at once.
 */
package cn.com.pelribex.control.views.numview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 翻页数字：在背景上居中显示当前值，smoothFlip 时旧值滑出、新值滑入。
 * The new value becomes current as soon as smoothFlip is called, so getCurrentValue already
 * returns it while the animation plays.
 */
public class FlipClockView extends View {

    private static final long FLIP_DURATION = 600;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable clockBackground;
    /** true: the old text leaves downwards; false: it leaves upwards. */
    private boolean flipDirection;
    private String currentValue = "";
    /** The text sliding out while an animation runs, null otherwise. */
    private String previousValue;
    /**
     * Animation position from 0 to 1, used only while previousValue is set.
     */
    private float progress;
    private ValueAnimator animator;

    public FlipClockView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFlipDirection(boolean flipDirection) {
        this.flipDirection = flipDirection;
    }

    public void setClockBackground(Drawable drawable) {
        clockBackground = drawable;
        invalidate();
    }

    public void setClockTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setClockTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * Shows time at once, stopping any running flip.
     */
    public void setClockTime(String time) {
        if (animator != null) {
            animator.cancel();
        }
        previousValue = null;
        currentValue = time;
        invalidate();
    }

    public String getCurrentValue() {
        return currentValue;
    }

    /**
     * Flips from the current number to the current number plus value (isAdd true) or minus value
     * (isAdd false). A value of 0 only redraws.
     */
    public void smoothFlip(int value, boolean isAdd) {
        if (value == 0) {
            invalidate();
            return;
        }
        int now;
        try {
            // Non-numeric or empty text counts as 0, so "--" plus 3 flips to "3".
            now = Integer.parseInt(currentValue.trim());
        } catch (NumberFormatException e) {
            now = 0;
        }
        String target = String.valueOf(isAdd ? now + value : now - value);
        // A running flip is stopped first, so two animators never write progress at once.
        if (animator != null) {
            animator.cancel();
        }
        previousValue = currentValue;
        currentValue = target;
        progress = 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLIP_DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            // At the end the old text is dropped, and onDraw goes back to drawing only the current
            // value.
            if (progress >= 1f) {
                previousValue = null;
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (clockBackground != null) {
            clockBackground.setBounds(0, 0, w, h);
            clockBackground.draw(canvas);
        }
        float x = w / 2f;
        // ascent is negative, so this centres the glyphs vertically: with ascent -30, descent 8
        // and h 100, y is 50 + 11 = 61.
        float y = h / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        if (previousValue == null) {
            canvas.drawText(currentValue, x, y, textPaint);
            return;
        }
        // The old text moves by dir times progress times h, and the new one starts a full height
        // away on the other side. With h 100, dir 1 and progress 0.25, the old text sits 25 px
        // below centre and the new one 75 px above.
        float dir = flipDirection ? 1f : -1f;
        canvas.save();
        // Keeps the sliding texts inside the view's bounds.
        canvas.clipRect(0, 0, w, h);
        canvas.drawText(previousValue, x, y + dir * progress * h, textPaint);
        canvas.drawText(currentValue, x, y - dir * (1f - progress) * h, textPaint);
        canvas.restore();
    }
}
