// Stand-in for com.common.control.BaseLanguageActivity (the app maker's base activity, not served): an AppCompatActivity that keeps the chosen language and applies its locale to the activity's resources.
package com.common.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class BaseLanguageActivity extends AppCompatActivity {
    private static final String PREFS = "common_control_language";
    private static final String KEY_LANGUAGE = "language";

    /** Each new activity starts in the language stored by the last setLanguageWithoutNotification. */
    @Override
    protected void attachBaseContext(Context newBase) {
        String language = newBase.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) {
            super.attachBaseContext(newBase);
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    /**
     * Stores the language code and applies its locale to this activity's resources at once, without
     * recreating the activity (so nothing else is told about the change).
     */
    public void setLanguageWithoutNotification(String language) {
        if (TextUtils.isEmpty(language)) return;
        SharedPreferences preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
