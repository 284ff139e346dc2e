/*
 * Picks the interface language from a fixed list of 21 languages. It stores the choice under the
 * preference key "SHARE_LANGUAGE" and applies it to an activity's resources. When nothing has been
 * saved yet, the device's first system locale is used, or "en" on devices older than Android N. A
 * saved or system code that is not in the list falls back to the first entry, English.
 */
package com.renvivel.alldocumentreaders.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.model.ItemLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageManager {
    private static LanguageManager INSTANCE;

    /**
     * Creates the single instance lazily. The class holds no state, so the instance only gives
     * callers a shared access point.
     */
    public static LanguageManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LanguageManager();
        }
        return INSTANCE;
    }

    /**
     * Looks up the stored language through getLanguage and applies its code to the activity. It
     * should run before the activity inflates views so that they pick up the localized strings.
     */
    public void setCurrentLanguage(Activity activity) {
        String languageToLoad = getLanguage(activity).getLanguageToLoad();
        setLanguageConfig(activity, languageToLoad);
    }

    /**
     * Builds a fresh list on every call, so marking one entry as checked never carries over to
     * another call. For example, a device set to French with nothing saved gives "fr", which
     * matches the "French (France)" entry, and that entry is marked with ic_checked. A device set
     * to Japanese gives "ja", which matches nothing, so English is returned without a check mark.
     */
    public ItemLanguage getLanguage(Context context) {
        List<ItemLanguage> countryList = getListCountry(context);
        SharedPreferences preferences = context.getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE);
        String languageCode = preferences.getString("SHARE_LANGUAGE", getDefaultLanguage());
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getLanguageToLoad().equals(languageCode)) {
                countryList.get(i).setImgSelect(R.drawable.ic_checked);
                return countryList.get(i);
            }
        }
        return countryList.get(0);
    }

    /**
     * The order matters. Index 0 is the fallback used by getLanguage, and every entry starts with
     * the ic_disable marker until getLanguage selects one.
     */
    public List<ItemLanguage> getListCountry(Context context) {
        List<ItemLanguage> countryList = new ArrayList<>();
        countryList.add(new ItemLanguage(R.drawable.flag_en, "English", R.drawable.ic_disable, "en"));
        countryList.add(new ItemLanguage(R.drawable.flag_vi, "Vietnamese", R.drawable.ic_disable, "vi"));
        countryList.add(new ItemLanguage(R.drawable.flag_ar, "Arabic", R.drawable.ic_disable, "ar"));
        countryList.add(new ItemLanguage(R.drawable.flag_bg, "Bulgarian", R.drawable.ic_disable, "bg"));
        countryList.add(new ItemLanguage(R.drawable.flag_cs, "Czech", R.drawable.ic_disable, "cs"));
        countryList.add(new ItemLanguage(R.drawable.flag_pl, "Polish", R.drawable.ic_disable, "pl"));
        countryList.add(new ItemLanguage(R.drawable.flag_nl, "Dutch", R.drawable.ic_disable, "nl"));
        countryList.add(new ItemLanguage(R.drawable.flag_fr, "French (France)", R.drawable.ic_disable, "fr"));
        countryList.add(new ItemLanguage(R.drawable.flag_de, "German", R.drawable.ic_disable, "de"));
        countryList.add(new ItemLanguage(R.drawable.flag_el, "Greek", R.drawable.ic_disable, "el"));
        countryList.add(new ItemLanguage(R.drawable.flag_hi, "Hindi", R.drawable.ic_disable, "hi"));
        countryList.add(new ItemLanguage(R.drawable.flag_it, "Italian", R.drawable.ic_disable, "it"));
        countryList.add(new ItemLanguage(R.drawable.flag_in, "Indonesian", R.drawable.ic_disable, "in"));
        countryList.add(new ItemLanguage(R.drawable.flag_ko, "Korean", R.drawable.ic_disable, "ko"));
        countryList.add(new ItemLanguage(R.drawable.flag_ru, "Russian", R.drawable.ic_disable, "ru"));
        countryList.add(new ItemLanguage(R.drawable.flag_ro, "Romanian", R.drawable.ic_disable, "ro"));
        countryList.add(new ItemLanguage(R.drawable.flag_sv, "Swedish", R.drawable.ic_disable, "sv"));
        countryList.add(new ItemLanguage(R.drawable.flag_es, "Spanish (Spain)", R.drawable.ic_disable, "es"));
        countryList.add(new ItemLanguage(R.drawable.flag_th, "Thai", R.drawable.ic_disable, "th"));
        countryList.add(new ItemLanguage(R.drawable.flag_pt, "Portuguese (Portugal)", R.drawable.ic_disable, "pt"));
        countryList.add(new ItemLanguage(R.drawable.flag_zh, "Chinese", R.drawable.ic_disable, "zh"));

        return countryList;
    }

    private void setLanguageConfig(Activity mContext, String languageToLoad) {
        // The language code alone is used, with no country part, so "pt" and "es" give generic
        // Portuguese and Spanish resources rather than region-specific ones.
        Locale locale = new Locale(languageToLoad);
        // Changing the JVM default locale also affects locale-sensitive formatting elsewhere in
        // the process, not only resource lookup.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The base context's resources are updated, so strings loaded from this activity after
        // this call use the new locale.
        mContext.getBaseContext().getResources().updateConfiguration(config,
                mContext.getBaseContext().getResources().getDisplayMetrics());
    }

    public String getDefaultLanguage() {
        String language = "en";
        // The system configuration's locale list is only read on Android N and later. Older
        // devices keep "en".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        }
        return language;
    }
}
