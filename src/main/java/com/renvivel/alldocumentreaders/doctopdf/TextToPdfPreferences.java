/*
 * Stores the text-to-PDF defaults (font color, page color, font family, font size and page size)
 * in the app's default SharedPreferences. Each getter returns a fixed fallback when its key has
 * never been written, and each setter writes only its own key.
 */
package com.renvivel.alldocumentreaders.doctopdf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

public class TextToPdfPreferences {
    private final SharedPreferences mSharedPreferences;

    public TextToPdfPreferences(final Context context) {
        // Every instance reads and writes the same default preferences file, so a value set
        // through one instance is visible through another.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getFontColor() {
        // The value is a packed ARGB int and falls back to black when unset.
        return mSharedPreferences.getInt("DefaultFontColor", Color.BLACK);
    }

    public void setFontColor(final int fontColor) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("DefaultFontColor", fontColor);
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // later getter sees the new value but a disk write error is not reported here.
        editor.apply();
    }


    public int getPageColor() {
        // The page color uses its own key and falls back to white, independent of the font color.
        return mSharedPreferences.getInt("DefaultPageColorTTP", Color.WHITE);
    }

    public void setPageColor(final int pageColor) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("DefaultPageColorTTP", pageColor);
        editor.apply();
    }


    public String getFontFamily() {
        // When unset, the family falls back to the string TIMES_ROMAN; whatever string was stored
        // is returned unchecked.
        return mSharedPreferences.getString("DefaultFontFamily", "TIMES_ROMAN");
    }

    public void setFontFamily(final String fontFamily) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("DefaultFontFamily", fontFamily);
        editor.apply();
    }

    public int getFontSize() {
        // The size falls back to 11, and no range check is applied on read or write.
        return mSharedPreferences.getInt("DefaultFontSize", 11);
    }

    public void setFontSize(final int fontSize) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("DefaultFontSize", fontSize);
        editor.apply();
    }

    public String getPageSize() {
        return mSharedPreferences.getString("DefaultPageSize", "A4");
    }

    public void setPageSize(final String pageSize) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("DefaultPageSize", pageSize);
        editor.apply();
    }
}
