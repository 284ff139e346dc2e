/*
 * Saves the scanned or converted data held in ImageScanData.DATA as a file in a folder the user
 * picks, then opens that file. initView places a BrowseSaveFileFragment built from the folder name
 * and file name extras. The save button passes the fragment's file name and folder path to
 * SaveFileUtil. When SaveFileUtil reports back, the new file is announced to the media scanner,
 * added to the category lists and opened in a reader, and this screen finishes. An interstitial
 * follows. Back presses go to the fragment first, and onDestroy clears ImageScanData.DATA.
 */
package com.renvivel.alldocumentreaders.view.activity.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentTransaction;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.common.control.utils.Utils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivitySaveStorageDetailBinding;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.ConvertFlow;
import com.renvivel.alldocumentreaders.utils.ImageScanData;
import com.renvivel.alldocumentreaders.utils.SaveFileUtil;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.fragment.BrowseSaveFileFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class SaveStorageDetailActivity extends BaseActivity<ActivitySaveStorageDetailBinding> {

    /**
     * Carries DOCUMENTS, DOWNLOADS or DEVICE from StorageSaveActivity into the fragment.
     */
    public static final String KEY_FOLDER_NAME = "KEY_FOLDER_NAME";
    public static final String DOCUMENTS = "Documents";
    public static final String DOWNLOADS = "Downloads";
    public static final String DEVICE = "This device";

    private BrowseSaveFileFragment browseFragment;

    public static void start(Context context, String folderName, String fileName) {
        Intent intent = new Intent(context, SaveStorageDetailActivity.class);
        intent.putExtra(KEY_FOLDER_NAME, folderName);
        intent.putExtra(StorageSaveActivity.KEY_FILE_NAME, fileName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_storage_detail;
    }

    @Override
    protected void initView() {
        browseFragment = BrowseSaveFileFragment.newIntance(getIntent().getStringExtra(KEY_FOLDER_NAME), getIntent().getStringExtra(StorageSaveActivity.KEY_FILE_NAME));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contain_view, browseFragment);
        transaction.commit();
    }

    @Override
    protected void addEvent() {
        binding.btSave.setOnClickListener(v -> {
            SaveFileUtil sv = new SaveFileUtil(browseFragment.getFileName(), this, ImageScanData.DATA, (args, mapData) -> {
                // A null ConvertFlow.VALUE counts as the convert flow, so only an exact SCAN value
                // logs the scan event.
                if (ConvertFlow.VALUE != null && ConvertFlow.VALUE.equals(ConvertFlow.SCAN))
                    Utils.logEvent(SaveStorageDetailActivity.this, "click_save_scan_storage_detail");
                else
                    Utils.logEvent(SaveStorageDetailActivity.this, "click_save_convert_storage_detail");
                Utils.logEvent(SaveStorageDetailActivity.this, "click_save_storage_detail");
                // The result arrives as mapData[0], a HashMap whose "pdfpath" entry is a list;
                // only its first path is used.
                String path = (String) ((ArrayList) ((HashMap) mapData[0]).get("pdfpath")).get(0);
                // The media scan broadcast makes the new file visible to other apps that read the
                // media store.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).addWithDateOrder(path);
                // The saved file is listed under all files and under PDF, without checking its
                // extension.
                BaseFileManager.categoryList.get(Const.INDEX_PDF).addWithDateOrder(path);
                // The reader is started after finish, so Back from the reader skips this screen.
                finish();
                viewScanFile(new ItemFile(path));
            });
            sv.saveToStorage(browseFragment.getFolderPath());
        });
    }

    private void viewScanFile(ItemFile itemFile) {
        if (itemFile.getPath().toLowerCase().endsWith(".pdf")) {
            PdfReaderActivity.start(this, itemFile.getPath(), Uri.fromFile(new File(((itemFile.getPath())))));
        } else {
            Uri uri = Uri.fromFile(new File(((itemFile.getPath()))));
            DocReaderActivity.start(this, itemFile.getPath(), uri, getContentResolver().getType(uri));
        }
        addToRecent(itemFile);
        // The ad shown here is the one StorageSaveActivity preloads. After it closes, the cache is
        // cleared and loadAds fetches another; if it fails to show, the cache is only cleared.
        AdmobManager.getInstance().showInterstitial(SaveStorageDetailActivity.this, StorageCommon.getInstance().getInterSaveScan(), new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                StorageCommon.getInstance().setInterSaveScan(null);
                loadAds();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(LoadAdError errAd) {
                super.onAdFailedToShowFullScreenContent(errAd);
                StorageCommon.getInstance().setInterSaveScan(null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns early while an ad is cached, so a loaded ad is never replaced.
     */
    private void loadAds() {
        if (StorageCommon.getInstance().getInterSaveScan() != null) {
            return;
        }
        AdmobManager.getInstance().loadInterAds(SaveStorageDetailActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                StorageCommon.getInstance().setInterSaveScan(interstitialAd);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DATA is a shared static, so clearing it here means a later save flow does not start with
        // this flow's data.
        ImageScanData.DATA = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment's onBackPress returns true it has handled the press and this activity
        // stays open.
        if (browseFragment.onBackPress())
            return;
        super.onBackPressed();
    }
}
