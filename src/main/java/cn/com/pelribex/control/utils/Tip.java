/*
 * Shows Android toasts through one shared Toast, so a new message replaces the text of the current
 * toast instead of queuing another. The first call to show anything creates the Toast with its own
 * context and duration. After that, every call reuses it and ignores the context and duration it
 * is passed. Every method checks isShow first.
 */
package cn.com.pelribex.control.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import cn.com.pelribex.control.MyApplication;

/**
 * 
 * Toast统一管理类
 * 
 */
public class Tip {

	/**
	 * Every show method checks this gate; when it is false, nothing is displayed.
	 */
	private static boolean isShow = true;

	/**
	 * Created by whichever show method runs first, then shared by all of them.
	 */
	private static Toast mToast;

	/**
	 * The application instance, read when the class loads; only showShort(int) uses it.
	 */
	@SuppressLint("StaticFieldLeak")
  private static Context mContext = MyApplication.getInstance();

	/**
	 * Throwing here keeps even reflective instantiation out of this static-only class.
	 */
	private Tip() {
		/* cannot be instantiated */
		throw new UnsupportedOperationException("cannot be instantiated");
	}
	
	public static void show(Context context, CharSequence text, int duration) {
		if (isShow){
			if (mToast == null) {
				// Created with empty text because setText on the next line supplies the text; the
				// duration is fixed from here on.
				mToast = Toast.makeText(context, "", duration);
			}
			
			mToast.setText(text);
			mToast.show();
		}
			
	}
	
	public static void showLong(Context context, CharSequence text) {
		if (isShow) {
			if (mToast == null) {
				mToast = Toast.makeText(context, "", Toast.LENGTH_LONG);
			}
			
			mToast.setText(text);
			mToast.show();
		}
			
	}

	public static void showShort(Context context, CharSequence text) {
		if (isShow) {
			if (mToast == null) {
				mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
			}
			
			mToast.setText(text);
			mToast.show();
		}
	}
	
	public static void show(Context context, int resId, int duration) {
		if (isShow) {
			if (mToast == null) {
				mToast = Toast.makeText(context, "", duration);
			}
			
			mToast.setText(resId);
			mToast.show();
		}
	}

	public static void showLong(Context context, int resId) {
		if (isShow) {
			if (mToast == null) {
				mToast = Toast.makeText(context, "", Toast.LENGTH_LONG);
			}
			
			mToast.setText(resId);
			mToast.show();
		}
	}

	public static void showShort(CharSequence contentRes){
		try{
			if (isShow) {
				if (mToast == null) {
					// Uses the application instance instead of a caller's context.
					mToast = Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT);
				}

				mToast.setText(contentRes);

				mToast.show();
			}
		}catch(Exception e){

		}
	}

	public static void showShort(Context context, int resId) {
        if (isShow) {
            if (mToast == null) {
                mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            
        	mToast.setText(resId);
			mToast.show();
        }
    }

	public static void showShort(int resId) {
		if (isShow) {
			if (mToast == null) {
				// Uses mContext because this overload takes no context.
				mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
			}

			mToast.setText(resId);
			mToast.show();
		}
	}
	
}
