/*
 * Wraps one FlipClockView in a RelativeLayout, styled from the MyClock XML attributes and sized
 * from the screen width. Every constructor ends in initView, which reads the attributes, builds
 * the child, adds it and shows "0". The setDayTextView overloads then change the shown value and
 * start a flip on that same child.
 */
package cn.com.pelribex.control.views.numview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.com.pelribex.control.R;

public class MyClockView extends RelativeLayout {
	
	private FlipClockView dayTextView; 

	private RelativeLayout.LayoutParams dayLayoutParams ;

	private float dayTextSize;
	
	/**
	 * Captured once in initView, so the child's size does not follow later changes in display
	 * width.
	 */
	private int screenW;
    
	public MyClockView(Context context) {
		this(context, null);
	}

	public MyClockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public MyClockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public String getDayTextStr() {
		return dayTextView.getCurrentValue();
	}

	public int getScreenWidth(Context context) 
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	@SuppressWarnings("deprecation")
	public void initView(Context context, AttributeSet attrs) {
		
		// Must run before the layout params are built, since the child's size is derived from it.
		screenW = getScreenWidth(context); 
		
		// 获取属性
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.MyClock);

		// 获得天数属性
		dayTextSize = a.getDimension(R.styleable.MyClock_clockTextSize, 48.0F);

		// Falls back to opaque white when the attribute is absent, as the text size falls back to
		// 48.
		int dayTextColor = a.getColor(R.styleable.MyClock_clockTextColor, 0xffffffff);
			
		// TypedArray.getDrawable returns null when the attribute is unset, and that null is passed
		// on to setClockBackground unchanged.
		Drawable dayTextBgDrawable = a.getDrawable(R.styleable.MyClock_clockBackground);

		// 回收掉
		a.recycle();

		// 初始化属性
		dayTextView = new FlipClockView(context);
		dayTextView.setFlipDirection(false);
		dayTextView.setId(R.id.dayTextView);
		dayTextView.setClockBackground(dayTextBgDrawable);
		dayTextView.setClockTextSize(dayTextSize);
		dayTextView.setClockTextColor(dayTextColor);
		
        // The child is a square at 15% of screen width, e.g. 1080 px wide gives 162 x 162 after
        // the int cast truncates.
        double text_W = screenW*0.15;
		dayLayoutParams = new RelativeLayout.LayoutParams((int)text_W, (int)text_W);
		dayLayoutParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		addView(dayTextView,dayLayoutParams);
		
		dayTextView.setClockTime("0");
	}

	/**
	 * Passes 0 as the seconds argument, so the new text is set without shifting its value.
	 */
	public void setDayTextView(String text) {
		dayTextView.setClockTime(text);
		dayTextView.smoothFlip(0, true);
	}

	/**
	 * Text must parse as an int or Integer.parseInt throws NumberFormatException; e.g. "10", 3,
	 * true sets "7" and then calls smoothFlip(3, true), while "10", 3, false sets "13".
	 */
	public void setDayTextView(String text,int seconds, boolean smoothFlip) {
		int clockTime =  Integer.parseInt(text);
		clockTime = smoothFlip?clockTime-seconds:clockTime+seconds;
		dayTextView.setClockTime(""+clockTime);
		dayTextView.smoothFlip(seconds, smoothFlip);
	}
}
