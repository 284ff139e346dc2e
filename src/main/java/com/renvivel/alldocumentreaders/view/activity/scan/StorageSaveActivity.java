/*
 * Offers three save locations, Documents, Downloads and this device, as tiles that share one
 * included layout. Each tile logs an event and opens SaveStorageDetailActivity with its folder
 * constant and the file name this screen received in KEY_FILE_NAME. onResume preloads an
 * interstitial into the shared StorageCommon slot unless one is already cached there.
 * SaveStorageDetailActivity shows that ad after a save and then clears the slot.
 */
package com.renvivel.alldocumentreaders.view.activity.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.common.control.utils.Utils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityStorageSaveBinding;

public class StorageSaveActivity extends BaseActivity<ActivityStorageSaveBinding> {

    /**
     * Key shared with SaveStorageDetailActivity.start, which reads the same extra and passes it on
     * to its fragment.
     */
    public static final String KEY_FILE_NAME = "KEY_FILE_NAME";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_save;
    }



    @Override
    protected void initView() {
        registerFinishReceiver();
        // All three tiles reuse one layout, so each one sets its title and icon and hides its
        // sign-in label.
        binding.btDocument.txtTitle.setText(R.string.documents);
        binding.btDocument.ivIcon.setImageResource(R.drawable.ic_folder_normal);
        binding.btDocument.txtSignin.setVisibility(View.GONE);

        binding.btDownload.txtTitle.setText(R.string.downloads);
        binding.btDownload.ivIcon.setImageResource(R.drawable.ic_folder_normal);
        binding.btDownload.txtSignin.setVisibility(View.GONE);

        binding.btThisDevice.txtTitle.setText(R.string.on_this_device);
        binding.btThisDevice.ivIcon.setImageResource(R.drawable.ic_device);
        binding.btThisDevice.txtSignin.setVisibility(View.GONE);

    }

    @Override
    protected void addEvent() {
        binding.btDocument.getRoot().setOnClickListener(view -> {
            Utils.logEvent(StorageSaveActivity.this,"click_document_save_storage");
            // The file name is passed through unchanged from this screen's own intent.
            SaveStorageDetailActivity.start(this,SaveStorageDetailActivity.DOCUMENTS, getIntent().getStringExtra(StorageSaveActivity.KEY_FILE_NAME));
        });
        binding.btDownload.getRoot().setOnClickListener(view -> {
            Utils.logEvent(StorageSaveActivity.this,"click_downloads_save_storage");
            SaveStorageDetailActivity.start(this, SaveStorageDetailActivity.DOWNLOADS, getIntent().getStringExtra(StorageSaveActivity.KEY_FILE_NAME));
        });
        binding.btThisDevice.getRoot().setOnClickListener(view -> {
            Utils.logEvent(StorageSaveActivity.this,"click_this_device_save_storage");
            SaveStorageDetailActivity.start(this, SaveStorageDetailActivity.DEVICE, getIntent().getStringExtra(StorageSaveActivity.KEY_FILE_NAME));
        });
        binding.ivBack.setOnClickListener(view -> {
            Utils.logEvent(StorageSaveActivity.this,"click_back_from_save_storage");
            onBackPressed();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
        }
    }

    public static void start(Context context,String fileName){
        Intent intent = new Intent(context,StorageSaveActivity.class);
        intent.putExtra(KEY_FILE_NAME,fileName);
        context.startActivity(intent);
    }

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    private void registerFinishReceiver(){
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen; the check keeps a cached ad from being
        // replaced by a new load.
        if (StorageCommon.getInstance().getInterSaveScan() != null){
            return;
        }
        AdmobManager.getInstance().loadInterAds(StorageSaveActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                StorageCommon.getInstance().setInterSaveScan(interstitialAd);
            }
        });
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(finishReceiver);
        } catch (IllegalArgumentException e) {
            // finishReceiver is not registered
        }
        super.onDestroy();
    }
}
