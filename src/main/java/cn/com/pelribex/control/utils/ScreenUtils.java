/*
 * Converts between dp and pixels, divides screen space evenly among items, reads screen size and
 * status bar height, and captures views as bitmaps. Each sizing helper subtracts fixed dimension
 * resources from a screen or panel size, in pixels from getDimension, then divides what is left by
 * the item count. The overloads without a Context read resources through
 * MyApplication.getInstance(). The screenshot helpers enable the drawing cache, copy a region of
 * it into a new Bitmap, and then destroy the cache.
 */
package cn.com.pelribex.control.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import cn.com.pelribex.control.MyApplication;
import cn.com.pelribex.control.R;

import java.lang.reflect.Field;

/**
 * ScreenUtils.
 */
public class ScreenUtils {

	private ScreenUtils() {
		// Throwing here keeps even reflective callers from creating an instance, since every
		// member is static.
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * dip转px
	 * 
	 * @param context
	 * @param dpValue
	 * @return
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
		// 27.5 + 0.5, which is 28 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * px转dip
	 * 
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds the same way: 100 px at density 3 gives 33.33 + 0.5, truncated to 33.
		return (int) (pxValue / scale + 0.5f);
	}

	public static int dip2px(float dpValue) {
		final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getColorSelectedItemRealHeight(Context context, int itemLength) {
		int remainder = 0;
		// p is the panel height minus one margin and the button height, and minus one margin_5 gap
		// per item.
		int p = (int) (context.getResources().getDimension(R.dimen.color_height)
				- context.getResources().getDimension(R.dimen.margin_20)
				- context.getResources().getDimension(R.dimen.color_button_height)
				- itemLength * context.getResources().getDimension(R.dimen.margin_5));

		// remainder is smaller in size than itemLength, so remainder / itemLength is always 0 and
		// q is p / itemLength, truncated. Example: p = 1000 with 3 items gives remainder 1 and q =
		// 999 / 3 = 333. An itemLength of 0 throws ArithmeticException.
		remainder = p % itemLength;
		int q = (p - remainder) / itemLength;
		q = q + remainder / itemLength;
		return q;
	}

	public static int getItemRealHeight(Context context, int screenHeight, int itemLength) {
		int remainder = 0;
		// One margin_1 gap is taken per item. getItemRealHeightNew below subtracts no per-item
		// gap.
		int p = (int) (screenHeight - context.getResources().getDimension(R.dimen.title_height)
				- context.getResources().getDimension(R.dimen.margin_10)
				- context.getResources().getDimension(R.dimen.bottom_height)
				- itemLength * context.getResources().getDimension(R.dimen.margin_1));

		remainder = p % itemLength;
		int q = (p - remainder) / itemLength;
		q = q + remainder / itemLength;
		return q;
	}

	public static int getItemRealHeightNew(Context context, int screenHeight, int itemLength) {
		int remainder = 0;
		int p = (int) (screenHeight - context.getResources().getDimension(R.dimen.title_height)
				- context.getResources().getDimension(R.dimen.margin_10)
				- context.getResources().getDimension(R.dimen.bottom_height));

		remainder = p % itemLength;
		int q = (p - remainder) / itemLength;
		q = q + remainder / itemLength;
		return q;
	}

	public static int getMargin8(Context context) {
		return (int) (context.getResources().getDimension(R.dimen.margin_8));
	}

	public static int getMode3RecyclerHeight(Context context, int itemLength) {
		int remainder = 0;
		// Screen height minus fixed bars and margins, with no per-item spacing. The division below
		// truncates the same way as in the other helpers.
		int p = (int) (ScreenUtils.getScreenHeight() - context.getResources().getDimension(R.dimen.bottom_height25)
				- context.getResources().getDimension(R.dimen.margin_8)
				- context.getResources().getDimension(R.dimen.bottom_height)
				- context.getResources().getDimension(R.dimen.margin_30)
				- context.getResources().getDimension(R.dimen.margin_45));

		remainder = p % itemLength;
		int q = (p - remainder) / itemLength + remainder / itemLength;
		return q;
	}

	public static int getMode3Width(Context context, int itemLength) {
		int remainder = 0;
		// Screen width minus a leading margin_8 and one margin_8 per item. For example, if
		// margin_8 were 16 px, 4 items on a 1080 px screen give (1080 - 16 - 64) / 4 = 250.
		int p = (int) (getScreenWidth() - context.getResources().getDimension(R.dimen.margin_8)
				- itemLength * context.getResources().getDimension(R.dimen.margin_8));

		remainder = p % itemLength;
		int q = (p - remainder) / itemLength + remainder / itemLength;
		return q;
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @return
	 */
	public static int getScreenHeight() {
		return getScreenHeight(MyApplication.getInstance());
	}

	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		// getMetrics on the default display may leave out system decorations such as a navigation
		// bar, so the result can be smaller than the physical screen.
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	public static int getScreenWidth() {
		return getScreenWidth(MyApplication.getInstance());
	}

	/**
	 * 获得屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static int getStatusHeight(Context context) {
		int height = -1;
		try {
			// Looks up the framework's status_bar_height dimension id by reflection and converts
			// it to pixels. Any failure leaves the result at -1.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			height = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return height;
	}

	/**
	 * 获取view的截图
	 * 
	 * @return
	 */
	public static Bitmap snapShotView(View view) {
		if (view != null) {
			// The view must already be laid out with a non-zero size for the drawing cache to hold
			// a bitmap to copy.
			view.setDrawingCacheEnabled(true);
			view.buildDrawingCache();
			// Copies the cache into a new bitmap so the result survives destroyDrawingCache below.
			Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getWidth(), view.getHeight());
			view.destroyDrawingCache();
			return bitmap;
		}
		return null;
	}

	/**
	 * 获取当前屏幕的截图，含状态栏
	 * 
	 * @param activity
	 * @return
	 */
	public static Bitmap snapShotWithStatusBar(Activity activity) {
		View view = activity.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bmp = view.getDrawingCache();
		int width = getScreenWidth(activity);
		int height = getScreenHeight(activity);
		// Crops to the size reported by getScreenWidth and getScreenHeight, so the decor view's
		// cache must be at least that large.
		Bitmap bp = Bitmap.createBitmap(bmp, 0, 0, width, height);
		view.destroyDrawingCache();
		return bp;
	}

	/**
	 * 获取当前屏幕的截图，不含状态栏
	 * 
	 * @param activity
	 * @return
	 */
	public static Bitmap snapShotWithoutStatusBar(Activity activity) {
		View view = activity.getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bmp = view.getDrawingCache();
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible frame is taken as the status bar height, and that strip is cut
		// off the top of the capture.
		int statusBarHeight = frame.top;
		int width = getScreenWidth(activity);
		int height = getScreenHeight(activity);
		Bitmap bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
		view.destroyDrawingCache();
		return bp;
	}
}
