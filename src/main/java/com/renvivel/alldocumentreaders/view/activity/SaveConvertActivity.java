/*
 * Confirmation screen shown after a document is converted to PDF, with the output file name, a
 * native ad and a button that opens the PDF. start stores the output path and source extension in
 * static fields that initView reads, and the extension picks the toolbar colour and title. An
 * interstitial is loaded ahead of time into StorageCommon. When the user opens the file, the ad is
 * shown after the reader has been started and then cleared, so the next visit loads a fresh one.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivitySaveConvertBinding;
import com.renvivel.alldocumentreaders.utils.CommonUtil;

import java.io.File;

public class SaveConvertActivity extends BaseActivity<ActivitySaveConvertBinding> {

    /**
     * Static, so path, extensionHasPoint and color keep their values across launches and are
     * shared by every instance.
     */
    private static String path = "";
    private static String extensionHasPoint = "";

    private static String color = "#1A60C2";

    public static void start(Context context, String path, String extensionHasPoint) {
        Intent starter = new Intent(context, SaveConvertActivity.class);
        // With no history, this screen is not kept on the back stack once the user leaves it, for
        // example to go to the reader.
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(starter);
        // Set after startActivity yet still before initView, because the launch is handled later
        // on the main thread rather than during this call.
        SaveConvertActivity.path = path;
        SaveConvertActivity.extensionHasPoint = extensionHasPoint;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_convert;
    }

    @Override
    protected void initView() {
        loadInter();

        // Matching uses endsWith on the lowercased value, so .XLSX and a full file name ending in
        // .xlsx both match. Any other extension leaves color at its previous value and keeps the
        // layout's title; for example, a .pdf after an .xls keeps the green #08924E.
        if (extensionHasPoint.toLowerCase().endsWith(".xls")
                || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            color = "#08924E";
            binding.tvTitle.setText("XLS to PDF");
        } else if (extensionHasPoint.toLowerCase().endsWith(".doc") || extensionHasPoint.toLowerCase().endsWith(".docx")) {
            color = "#1A60C2";
            binding.tvTitle.setText("Doc to PDF");
        } else if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
            color = "#251D36";
            binding.tvTitle.setText("TXT to PDF");
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = SaveConvertActivity.this.getWindow();
            window.setStatusBarColor(Color.parseColor(color));
        }

        binding.layoutToolbar.setBackgroundColor(Color.parseColor(color));

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            binding.btnOpen.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }

        binding.tvFileName.setText(new File(path).getName());

        AdmobManager.getInstance().loadNative(this, "YOUR_NATIVE_AD_UNIT_ID", binding.frAd, R.layout.custom_native_language);
    }



    private void loadInter() {
        // Loads only when no interstitial is cached, so an ad fetched on an earlier visit is
        // reused.
        if (StorageCommon.getInstance().getInterFile() == null) {
            AdmobManager.getInstance().loadInterAds(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd ad1) {
                    super.onResultInterstitialAd(ad1);
                    StorageCommon.getInstance().setInterFile(ad1);
                }
            });
        }
    }

    private void showInter() {
        // The reader is started before the ad, so the ad appears over the reader; if no ad is
        // cached, the user just gets the reader.
        startPDFReaderScreen();
        if (StorageCommon.getInstance().getInterFile() != null) {
            AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterFile(), new AdCallback() {
                @Override
                public void onNextScreen() {
                    super.onNextScreen();
                    // Clearing the cache after the ad closes or fails means loadInter fetches a
                    // new one next time.
                    StorageCommon.getInstance().setInterFile(null);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    StorageCommon.getInstance().setInterFile(null);
                }
            });
        }
    }

    public void startPDFReaderScreen() {
        CommonUtil.logEvent(this, "click_pdf_open");
        PdfReaderActivity.start(this , path , Uri.fromFile(new File(path)));
        // The CHANGE_TYPE broadcast carries pos 1 for whichever receiver listens for it.
        Intent localIntent = new Intent("CHANGE_TYPE");
        localIntent.putExtra("pos", 1);
        sendBroadcast(localIntent);
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );
        binding.btHome.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.start(SaveConvertActivity.this);
                    }
                }
        );
        binding.btnOpen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInter();
                    }
                }
        );
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
