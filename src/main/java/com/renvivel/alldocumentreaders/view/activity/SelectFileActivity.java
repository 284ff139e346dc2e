/*
 * Lets the user pick files from the all-files category and upload them into a Drive folder whose
 * id comes from the launching intent. Selections live in an observable list passed to the adapter;
 * its insert and remove callbacks relabel the upload button and enable or disable it. Pressing
 * upload opens a progress dialog sized to the selection, then a background thread uploads the
 * files one by one and reports each step to the dialog on the UI thread. When the dialog is
 * dismissed, the activity broadcasts a data update, shows the interstitial kept in StorageCommon
 * (loaded in onResume), and finishes.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.FileContent;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.SelectFileActivityBinding;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.DriveUtil;
import com.renvivel.alldocumentreaders.view.OnCommonCallback;
import com.renvivel.alldocumentreaders.view.adapter.DriveSearchFileAdapter;
import com.renvivel.alldocumentreaders.view.dialog.FileProgressDialog;

import java.io.IOException;
import java.util.Collections;

public class SelectFileActivity extends BaseActivity<SelectFileActivityBinding> {
    private DriveSearchFileAdapter adapter;
    private FileProgressDialog fileProgressDialog;
    /**
     * Passed to the adapter; only insertions and removals update the button, through
     * doCheckAddable.
     */
    private ObservableArrayList<ItemFile> lsSelectedFile = new ObservableArrayList<>();
    /**
     * Volatile because the upload thread writes it and the UI thread reads it in the ad callback.
     * Any single failed file sets it, and nothing resets it.
     */
    private volatile boolean uploadFailed;

    public static void start(Context context, String idFile) {
        Intent intent = new Intent(context, SelectFileActivity.class);
        intent.putExtra("key_folder_id", idFile);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_file_activity;
    }

    @Override
    protected void initView() {
        // Starts at a count of 0; doCheckAddable takes over once the selection changes.
        binding.btUpload.setText(getString(R.string.upload) + " (0)");
        // Lists every file from the static all-files category.
        adapter = new DriveSearchFileAdapter(BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).getList(), this, lsSelectedFile);
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void addEvent() {
        binding.btUpload.setOnClickListener(view -> {
            if (lsSelectedFile.isEmpty()) return;
            // The dialog is given the total count, so progress steps run from 1 to n; an empty
            // selection returns before any dialog is made.
            fileProgressDialog = FileProgressDialog.newIntance(lsSelectedFile.size());
            fileProgressDialog.setDismissListener((o, o2) -> {
                sendBroadcast(new Intent("ACTION_UPDATE_DATA"));
                showInterAd();
                finish();
            });
            // The dialog is shown before the thread starts, so every setProgressView call has a
            // dialog to update.
            fileProgressDialog.showDialog(this);
            toDoUpload();
        });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        lsSelectedFile.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                doCheckAddable(sender.size());
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                doCheckAddable(sender.size());
            }
        });
        binding.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The adapter receives the query lowercased.
                adapter.search(s.toString().toLowerCase());
            }
        });
    }

    /**
     * Both outcomes clear the stored ad, so onResume loads a fresh one next time. The success
     * toast appears only on the next-screen path and only if no upload failed.
     */
    private void showInterAd() {
        AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterPush(), new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                StorageCommon.getInstance().setInterPush(null);
                if (!uploadFailed) {
                    Toast.makeText(SelectFileActivity.this, R.string.push_files_success, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                StorageCommon.getInstance().setInterPush(null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads an ad only when none is stored; the loaded ad is kept in StorageCommon for
        // showInterAd.
        if (StorageCommon.getInstance().getInterPush() != null) {
            return;
        }
        AdmobManager.getInstance().loadInterAds(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                StorageCommon.getInstance().setInterPush(interstitialAd);
            }
        });
    }

    private void toDoUpload() {
        if (lsSelectedFile.isEmpty()) return;
        // Uploads run off the main thread because execute blocks on the network. They run one at a
        // time, so each reported step means that many files are done.
        new Thread(() -> {
            for (int i = 0; i < lsSelectedFile.size(); i++) {
                upload(lsSelectedFile.get(i));
                // i + 1 counts processed files, so with 3 files the dialog gets 1, 2, 3; the copy
                // is needed because the lambda can only capture an effectively final value.
                // Skipped and failed files still count.
                int finalI = i + 1;
                runOnUiThread(() -> {
                    // An error from updating the dialog is only logged, so it cannot stop the UI
                    // thread.
                    try {
                        fileProgressDialog.setProgressView(finalI);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }).start();
    }

    private void upload(ItemFile item) {

        java.io.File sourceFile = new java.io.File(item.getPath());
        String type = item.getMimeType();
        // Files without a MIME type are skipped without setting uploadFailed.
        if (type == null) return;
        com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
        // Places the file in the folder given by the key_folder_id extra and keeps the item's file
        // name.
        fileMetadata.setParents(Collections.singletonList(getIntent().getStringExtra("key_folder_id")));
        fileMetadata.setName(item.getNameFile());
        FileContent mediaContent = new FileContent(item.getMimeType(), sourceFile);
        com.google.api.services.drive.model.File file = null;
        try {
            // Creates the Drive file with this metadata and content and asks only for its id and
            // parents in the response. Either exception sets uploadFailed and the loop goes on to
            // the next file.
            file = DriveUtil.getDrive(this).files().create(fileMetadata, mediaContent)
                    .setFields("id, parents")
                    .execute();
        } catch (GoogleJsonResponseException e) {
            uploadFailed = true;
            e.printStackTrace();

        } catch (IOException e) {
            uploadFailed = true;
            e.printStackTrace();
        }


    }

    /**
     * A size above 0 gives a green, enabled button showing the count, for example "(2)"; 0 gives a
     * grey, disabled "(0)". Both branches run only on API 21+, where setBackgroundTintList exists.
     */
    private void doCheckAddable(int size) {
        if (size > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btUpload.setText(getString(R.string.upload) + " (" + size + ")");
                binding.btUpload.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#08924E")));
                binding.btUpload.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btUpload.setEnabled(true);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btUpload.setEnabled(false);
                binding.btUpload.setText(getString(R.string.upload) + " (0)");
                binding.btUpload.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBEBEB")));
                binding.btUpload.setTextColor(Color.parseColor("#6E7175"));
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The status bar turns green only on API 23+, because the outer check is implied by the
        // inner one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(Color.parseColor("#08924E"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.reloadData();
    }
}
