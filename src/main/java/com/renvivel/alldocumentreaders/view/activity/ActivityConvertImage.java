/*
 * Shows the chosen images in a two-column grid and converts them into a single PDF. start stores
 * the image list and a completion callback in static fields before launching, and initView copies
 * that list for display. Confirming the CreatePdfDialog notifies the callback, runs ImageToPdf on
 * the thread pool and closes the screen. When conversion succeeds, excGetPath clears the shared
 * selection, opens the PDF in PdfReaderActivity and broadcasts the new file.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityConvertImageBinding;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.Media;
import com.renvivel.alldocumentreaders.task.ImageToPdf;
import com.renvivel.alldocumentreaders.view.adapter.MediaCheckAdapter;
import com.renvivel.alldocumentreaders.view.dialog.CreatePdfDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityConvertImage extends BaseActivity<ActivityConvertImageBinding> implements MediaCheckAdapter.MediaListener {
    private MediaCheckAdapter adapter;
    /**
     * Static, and it holds the caller's own list object, so clearing it in excGetPath also empties
     * the caller's list.
     */
    private static List<Media> listMediaSelect = new ArrayList<>();
    private CreatePdfDialog dialog;
    private List<Media> listMediaConvert = new ArrayList<>();
    /**
     * Outlives this activity and is replaced by the next start call.
     */
    private static OnActionCallback callback;

    /**
     * The callback is null after the process is recreated, so it is checked before it is called.
     */
    public static void start(Context context, ArrayList<Media> list, OnActionCallback callback1) {
        Intent intent = new Intent(context, ActivityConvertImage.class);
        listMediaSelect = list;
        callback = callback1;
        context.startActivity(intent);
    }

    private void initList() {
        listMediaConvert.clear();
        listMediaConvert.addAll(listMediaSelect);
        // Appends a null entry after the images; every loop over listMediaConvert must skip it.
        listMediaConvert.add(listMediaConvert.size(), null);
        adapter = new MediaCheckAdapter(this, listMediaConvert, this);
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycleView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_image;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initView() {
        initList();
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000", binding.frAds);

    }


    @Override
    protected void addEvent() {
        binding.llCreate.setOnClickListener(v -> {
            dialog = new CreatePdfDialog(this);
            dialog.setCallback((result, listPathPdf) -> {
                // A null result leaves the screen open; any non-null result closes it, but only
                // KEY_SUCCESS starts the conversion.
                if (result != null) {
                    if (result.equals("KEY_SUCCESS")) {
                        // The callback hears of success before conversion starts and gets a null
                        // payload, so it never receives the PDF path.
                        if (callback != null) callback.callback("KEY_SUCCESS", null);
                        // The conversion keeps running after finish below and still uses this
                        // activity for its Toast and the viewer launch.
                        createImage2Pdf();
                    }
                    finish();
                }
            });
            dialog.show();
            logEvent("click_convertpdf");
        });

        binding.ivBack.setOnClickListener(v -> finish());
    }


    private void createImage2Pdf() {
        List<String> path = new ArrayList<>();
        // The images left on screen, without the trailing null "add pages" entry.
        for (Media media : listMediaConvert) {
            if (media != null) path.add(media.getImage());
        }

        File file = new File(Const.BASE_PATH_2);
        if(!file.exists()){
            file.mkdirs();
        }

        String format = "yyyyMMdd_HHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        // Locale.US keeps the digits ASCII on any device locale; two conversions in the same
        // second produce the same name.
        String date = sdf.format(new Date());
        String name = "Image_to_PDF_" + date;
        new ImageToPdf(path, null, this, "PORTRAIT", (result, listPathPdf) -> {
            if (result.equals("KEY_ERROR")) {
                Toast.makeText(this, "Convert Image to Pdf error", Toast.LENGTH_SHORT).show();
            } else if (listPathPdf != null) {
                // Only the first output path is opened and broadcast.
                excGetPath(listPathPdf[0]);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, name);
    }

    @Override
    public void onSelected(ArrayList<Media> itemChecked) {

    }

    private void excGetPath(Object data) {
        // listMediaConvert holds the same Media objects, so unchecking them here shows in the
        // adapter on refresh.
        for (int i = 0; i < listMediaSelect.size(); i++) {
            listMediaSelect.get(i).setChecked(false);
        }
        listMediaSelect.clear();
        adapter.notifyDataSetChanged();
        String path = (String) data;
        ItemFile item = new ItemFile(path);
        viewFilePDF(item);
        // Asks the media scanner to index the new PDF so other apps can see it.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(item.getPath()))));
        sendUpadateSavedFileViewBroadcast(item.getPath());

    }

    private void viewFilePDF(ItemFile itemFile) {
        PdfReaderActivity.start(this, itemFile.getPath(), Uri.fromFile(new File(itemFile.getPath())));
    }

    private void sendUpadateSavedFileViewBroadcast(String filePath) {
        // The filePath argument is not attached; receivers of k_update_list get a bare action.
        Intent intent = new Intent("k_update_list");
        sendBroadcast(intent);
    }
}
