/*
 * Lets the user pick the app language from a list with flags. The list is marked with the saved
 * language, and a tap in the adapter moves the check mark through callback. Done saves the choice,
 * applies it and restarts MainActivity as a new task. While the screen is open it also listens for
 * a package-local broadcast that asks for the notification permission, and it counts denials so it
 * stops asking after two.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.base.manager.AdmobManager;
import com.common.control.utils.PermissionUtils;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityLanguageBinding;
import com.renvivel.alldocumentreaders.manager.LanguageManager;
import com.renvivel.alldocumentreaders.model.ItemLanguage;
import com.renvivel.alldocumentreaders.utils.SharePreferenceUtils;
import com.renvivel.alldocumentreaders.view.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    private List<ItemLanguage> mList=new ArrayList<>();
    private LanguageAdapter languageAdapter;
    private ItemLanguage itemLanguage;
    private boolean fromSplash;

    public static void start(Context context, boolean fromSplash) {
        Intent intent = new Intent(context, LanguageActivity.class);
        intent.putExtra("fromSplash", fromSplash);
        context.startActivity(intent);
    }

    /**
     * Finds the entry in the country list whose language code matches the current language and
     * returns its flag drawable, or 0 if none matches.
     */
    public static int getFlagIcon(Context context) {
        List<ItemLanguage> listCountry = LanguageManager.getInstance().getListCountry(context);
        ItemLanguage language = LanguageManager.getInstance().getLanguage(context);
        String languageToLoad = language.getLanguageToLoad();
        for (int i = 0; i < listCountry.size(); i++) {
            if (listCountry.get(i).getLanguageToLoad().equals(languageToLoad)) {
                return listCountry.get(i).getImageFlag();
            }
        }
        return 0;
    }

    @Override
    protected void initView() {
        fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#00A1E0"));
        }
        // When opened from the splash screen there is no earlier screen to go back to, so the back
        // button is hidden.
        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
        }
        AdmobManager.getInstance().loadNative(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", binding.frAd, R.layout.custom_native_language);
        // This must run before initRCLanguage because it replaces mList, and the adapter keeps
        // whatever list it is given.
        initListLanguage();
        initRCLanguage();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is registered as not exported, so only broadcasts
            // from this app reach it.
            registerReceiver(broadcastNoti, new IntentFilter("ACTION_REQUEST_NOTI"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastNoti, new IntentFilter("ACTION_REQUEST_NOTI"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant and a denial are logged under different events, and each denial increases the
        // stored counter that the receiver checks before asking again.
        if(requestCode == 100225) {
            if (PermissionUtils.permissionGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
                logEvent("pms_noti_allow");
            }else {
                logEvent("pms_noti_deny");
                SharePreferenceUtils.increaseCountDenyPms(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from the splash, MainActivity is started before this screen closes, so the
        // app continues rather than exiting.
        if(fromSplash) {
            MainActivity.start(this);
        }
        finish();
    }

    private void initRCLanguage() {
        languageAdapter = new LanguageAdapter(mList, this);
        binding.rcLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcLanguage.setAdapter(languageAdapter);
        languageAdapter.setmCallback(this);
    }

    @Override
    public void callback(String type, Object object) {
        super.callback(type, object);
        // Every item is first reset to the unselected icon, so only one item can show the check
        // mark after a language is picked.
        for (ItemLanguage item : mList) {
            item.setImgSelect(R.drawable.ic_disable);
        }
        if (type.equals("KEY_LANGUAGE")) {
            itemLanguage = (ItemLanguage) object;
            itemLanguage.setImgSelect(R.drawable.ic_checked);
            languageAdapter.notifyDataSetChanged();
        }
    }

    private void initListLanguage() {
        mList = LanguageManager.getInstance().getListCountry(this);
        ItemLanguage language = LanguageManager.getInstance().getLanguage(this);
        String languageToLoad = language.getLanguageToLoad();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getLanguageToLoad().equals(languageToLoad)) {
                mList.get(i).setImgSelect(R.drawable.ic_checked);
                break;
            }
        }
    }

    @Override
    protected void addEvent() {
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.ivDone.setOnClickListener(view -> {
            // If nothing was tapped, the current language is saved again.
            if (itemLanguage==null) {
                itemLanguage = LanguageManager.getInstance().getLanguage(this);
            }

            SharedPreferences.Editor editor = getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE).edit();
            editor.putString("SHARE_LANGUAGE", itemLanguage.getLanguageToLoad());
            editor.apply();
            setLanguageWithoutNotification(itemLanguage.getLanguageToLoad());
            // The restart is posted 100 ms later, after the choice has been saved and applied.
            // CLEAR_TASK together with NEW_TASK removes the existing screens, so MainActivity is
            // rebuilt in the new language, and the chosen flag drawable is passed along as "flag".
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("flag", itemLanguage.getImageFlag());
                    startActivity(intent);
                    finish();
                }
            }, 100);
        });
    }

    private BroadcastReceiver broadcastNoti = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The permission is requested only while it is still missing and fewer than two
            // denials have been counted.
            if (!PermissionUtils.permissionGranted(LanguageActivity.this, Manifest.permission.POST_NOTIFICATIONS) && SharePreferenceUtils.getCountDenyPms(null) < 2) {
                PermissionUtils.requestPermission(LanguageActivity.this, Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; the receiver is registered for this activity's
        // whole lifetime.
        unregisterReceiver(broadcastNoti);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }
}
