package com.cyvetro.ycdzzj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences store ("ycdzzj"). getInstance opens it for the static getters.
 */
public class SPUtils {
    public static final String FILE_NAME = "ycdzzj";
    private static final SPUtils instance = new SPUtils();
    private static SharedPreferences sp;

    public static SPUtils getInstance(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    /** The stored value, or defaultObject when the key is not stored. */
    public static Object get(String key, Object defaultObject) {
        Object value = sp.getAll().get(key);
        return value != null ? value : defaultObject;
    }
}
