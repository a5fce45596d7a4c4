/*
 * Shows a toast at once, short for normal messages and long for errors; the duration is the only
 * difference.
 */
package com.cyvetro.ycdzzj.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastyUtil {

    public static void normalToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void errorToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
