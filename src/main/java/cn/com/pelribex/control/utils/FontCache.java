/*
 * Loads three font files from the app's assets once and keeps each in its own static map, so later
 * callers share one Typeface. A setTypeface call must come first; until then the matching getter
 * returns null.
 */
package cn.com.pelribex.control.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static final String OPPO_BOLD = "OPPOSans-B.ttf";
    private static final String OPPO_HEAVY = "OPPOSans-H.ttf";
    private static final String OPPO_MEDIUM = "OPPOSans-M.ttf";

    /**
     * Each map only ever holds the single key of its font.
     */
    private static HashMap<String, Typeface> fontCacheHeavy = new HashMap<>();
    private static HashMap<String, Typeface> fontCacheBold = new HashMap<>();
    private static HashMap<String, Typeface> fontCacheMedium = new HashMap<>();

    public static Typeface getFontCacheBold() {
        return fontCacheBold.get(OPPO_BOLD);
    }

    public static Typeface getFontCacheHeavy() {
        return fontCacheHeavy.get(OPPO_HEAVY);
    }

    public static Typeface getFontCacheMedium() {
        return fontCacheMedium.get(OPPO_MEDIUM);
    }

    public static void setTypefaceBold(Context context) {
        Typeface typeface = fontCacheBold.get(OPPO_BOLD);
        if (typeface == null) {
            try {
                // A Context is needed only on the first load; later calls return without touching
                // it.
                typeface = Typeface.createFromAsset(context.getAssets(), OPPO_BOLD);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If loading failed, null is stored. The getter then returns null, and the next set
            // call tries again.
            fontCacheBold.put(OPPO_BOLD, typeface);
        }
    }

    public static void setTypefaceHeavy(Context context) {
        // Same load-once pattern as the bold font, with its own map.
        Typeface typeface = fontCacheHeavy.get(OPPO_HEAVY);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), OPPO_HEAVY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fontCacheHeavy.put(OPPO_HEAVY, typeface);
        }
    }

    public static void setTypefaceMedium(Context context) {
        Typeface typeface = fontCacheMedium.get(OPPO_MEDIUM);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), OPPO_MEDIUM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fontCacheMedium.put(OPPO_MEDIUM, typeface);
        }
    }



}
