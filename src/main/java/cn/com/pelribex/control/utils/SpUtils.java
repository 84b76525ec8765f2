/*
 * Caches one wrapper per preferences file name and forwards puts and gets to it. getInstance keys
 * the cache by name only, so the context given in the first call for a name is the one used, and
 * later calls get the same object. Every put opens its own editor and saves it at once through
 * save.
 */
package cn.com.pelribex.control.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具类，每个文件名一个实例。
 * The boolean isCommit argument chooses commit() (true) or apply() (false).
 */
public class SpUtils {

    /**
     * Guarded by synchronizing on the map itself in getInstance.
     */
    private static final Map<String, SpUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SpUtils(Context context, String spName) {
        // MODE_PRIVATE keeps the file private to this app.
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context, String spName) {
        synchronized (SP_UTILS_MAP) {
            SpUtils spUtils = SP_UTILS_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SpUtils(context, spName);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    private static void save(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            // commit writes synchronously and returns whether it succeeded, a result dropped here.
            // apply queues the write and returns at once.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(String key, String value) {
        // Defaults to apply.
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        save(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    /**
     * int, long and float have no default overload, so callers always choose commit or apply.
     */
    public void put(String key, int value, boolean isCommit) {
        save(sp.edit().putInt(key, value), isCommit);
    }

    public void put(String key, long value, boolean isCommit) {
        save(sp.edit().putLong(key, value), isCommit);
    }

    public void put(String key, float value, boolean isCommit) {
        save(sp.edit().putFloat(key, value), isCommit);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public void clear() {
        // Always uses apply, with no commit choice.
        sp.edit().clear().apply();
    }
}
