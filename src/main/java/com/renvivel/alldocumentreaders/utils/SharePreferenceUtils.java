/*
 * Reads and writes app flags and counters in one private SharedPreferences file, one key per
 * setting. Each read falls back to a fixed default when its key is missing. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background. Only the
 * deny-permission counter methods accept a null context, and they substitute the App instance.
 */
package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvivel.alldocumentreaders.App;

public class SharePreferenceUtils {
    /**
     * True until setRated has run; nothing in this class clears IS_RATE afterwards.
     */
    public static boolean shouldShowRatePopup(Context context) {
        return !isRated(context);
    }

    /**
     * Returns true on the first call only and records false at once, so a second call returns
     * false; callers must keep the first result.
     */
    public static boolean isFirstTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        boolean result = preferences.getBoolean("IS_FIRST", true);
        if (result) {
            preferences.edit()
                    .putBoolean("IS_FIRST", false)
                    .apply();
        }
        return result;
    }

    public static void setModeplay(Context context, int modeplay) {
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE).edit().putInt("mode", modeplay).apply();
    }

    public static int getModeplay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        // Defaults to 1 when no mode has been stored.
        return preferences.getInt("mode", 1);
    }

    public static void setSort(Context context, int sort) {
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE).edit().putInt("SORT", sort).apply();
    }

    public static int getSort(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        // Defaults to 2 when no sort has been stored.
        return preferences.getInt("SORT", 2);
    }

    public static boolean isPolicyAccepted(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        return preferences.getBoolean("IS_POLICY_ACCEPT", false);
    }

    /**
     * Only ever stores true; no method here reverts acceptance.
     */
    public static void setPolicyAccepted(Context context) {
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("IS_POLICY_ACCEPT", true)
                .apply();
    }

    public static boolean isRated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        boolean result = preferences.getBoolean("IS_RATE", false);
        return result;
    }

    public static void setRated(Context context) {
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("IS_RATE", true)
                .apply();
    }

    public static int getCountRate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        int result = preferences.getInt("COUNT_RATE", 0);
        return result;
    }

    /**
     * Reads the current count, which defaults to 0, and stores it plus one, so the first call
     * stores 1.
     */
    public static void increaseCountRate(Context context) {
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE)
                .edit()
                .putInt("COUNT_RATE", getCountRate(context) + 1)
                .apply();
    }

    /**
     * Unlike the rated and policy flags, this one can be set back to false.
     */
    public static void setDenyPermission(Context context, boolean isDeny) {
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE).edit().putBoolean("permission_deny", isDeny).apply();
    }

    public static boolean isPermissionDeny(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE);
        return preferences.getBoolean("permission_deny", false);
    }

    /**
     * Falls back to the App instance when context is null; the other methods here would throw on a
     * null context.
     */
    public static int getCountDenyPms(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE).getInt("count_deny_pms", 0);
    }

    public static void increaseCountDenyPms(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        context.getSharedPreferences("SHARE_PREF_NAME", Context.MODE_PRIVATE).edit().putInt("count_deny_pms",
                getCountDenyPms(context) + 1).apply();
    }
}
