/*
 * Draws one anti-aliased circle in the colour held in mColor, as large as fits inside the padded
 * area and centred in it. The status field decides at draw time how mColor is read: 0 means it is
 * a colour resource id, and any other number means it is a colour value. The XML constructor reads
 * the circularColor attribute, with blue as the default. Each of the two setters changes the
 * colour and the mode, then invalidates the view so it redraws.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.pelribex.control.R;

public class CircularView extends View {

    // Starts at 1: the colour the constructor reads is a colour value, not a resource id.
    private int status = 1;     // 0  color为color ;  1 color为自定义color
    private int mColor;         //普通显示的颜色
    private Paint paint;

    public CircularView(Context context) {
        super(context);
        init();
    }

    public CircularView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularView);
        mColor = a.getColor(R.styleable.CircularView_circularColor, Color.BLUE);
        a.recycle();
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Status is checked on every draw, so mColor and status must always be set as a matching
        // pair.
        if (status == 0) {
            paint.setColor(getContext().getResources().getColor(mColor));
        } else {
            paint.setColor(mColor);
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int paddingTop = getPaddingTop();
        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingBottom - paddingTop;
        // Example: a 100x60 view with 10px padding on every side gives an 80x40 area, radius 20
        // and centre (50, 30).
        int radius = Math.min(width, height) / 2;
        canvas.drawCircle(paddingLeft + width / 2, paddingTop + height / 2, radius, paint);
    }

    public void setCustomColor(String colorStr,int status) {
        this.status = status;
        mColor = Color.parseColor("#" + colorStr);
        invalidate();
    }

    public void setmColor(int mColor,int status) {
        this.mColor = mColor;
        this.status = status;
        invalidate(); // 使用onDraw重新绘制界面
    }
}
