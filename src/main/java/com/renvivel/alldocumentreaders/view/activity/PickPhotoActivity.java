/*
 * Lets the user pick photos from device storage in a three-column grid and passes the checked ones
 * to the image conversion screen. initView builds the adapter over the shared static list before
 * loadData starts the background image scan, because the scan callback refills that list and
 * notifies the adapter. The adapter reports checked items through onSelected, which stores them in
 * listChecked and updates the import button. The import button passes that list to
 * ActivityConvertImage, and so does the back button, once, when the KEY_START flag is set. Either
 * way this screen closes when the conversion screen reports a KEY_SUCCESS status.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityMediaBinding;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.Media;
import com.renvivel.alldocumentreaders.task.ImageToPdfEditor;
import com.renvivel.alldocumentreaders.task.LoadImageFile;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.view.adapter.MediaAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickPhotoActivity extends BaseActivity<ActivityMediaBinding> implements MediaAdapter.MediaListener {

    private MediaAdapter adapter ;
    /**
     * Static, so the loaded images outlive this instance, and a new instance's adapter shows the
     * previous contents until loadData clears and refills the list.
     */
    private static List<Media> list = new ArrayList<>();
    private ArrayList<Media> listChecked = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, PickPhotoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media;
    }

    @Override
    protected void initView() {
        initList();
        loadData();

        AdmobManager.getInstance().loadBanner(this , "YOUR_BANNER_AD_UNIT_ID");
    }

    private void loadData() {
        // The callback expects the first element of results to be a list of files. A null results
        // array only hides the progress bar, and a failing cast is caught and only printed.
        new LoadImageFile(this, (status, results) -> {
            binding.progress.setVisibility(View.GONE);
            if (results != null) {
                try {
                    List<File> images = (List<File>) results[0];
                    list.clear();
                    for (File image : images) {
                        // Missing or unreadable files are skipped with a toast each, so the grid
                        // and the empty-state view count only readable images.
                        if (image.exists() && image.canRead()) {
                            list.add(new Media(image.lastModified(),image.getPath(),image.getPath(),image.getName(),"" , image.length() , "",null));
                        } else {
                            Toast.makeText(PickPhotoActivity.this, "File does not exist or cannot be read: " + image, Toast.LENGTH_SHORT).show();
                        }
                    }

                    if(list.isEmpty()){
                        binding.ctlNoFile.setVisibility(View.VISIBLE);
                    }else{
                        binding.ctlNoFile.setVisibility(View.GONE);
                    }
                    // The list is reversed after it is filled, so images scanned as a, b, c appear
                    // in the grid as c, b, a.
                    Collections.reverse(list);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }).execute();
    }

    private void initList(){
        adapter = new MediaAdapter(this, list, this);
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void addEvent() {
        binding.llCreate.setOnClickListener(view -> {
            ActivityConvertImage.start(this , listChecked,(status, results) -> {
                if(status.equals("KEY_SUCCESS")){
                    finish();
                }
            });
            logEvent("click_import");
        });

        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The KEY_START flag is cleared right after, so only the first back press with it set
        // opens the conversion screen; later presses just finish.
        if (PreferencesHelper.getBoolean("KEY_START")) {
            ActivityConvertImage.start(this , listChecked,(status, results) -> {
                if(status.equals("KEY_SUCCESS")){
                    finish();
                }
            });
            PreferencesHelper.putBoolean("KEY_START" , false);
        } else {
            finish();
        }
    }

    /**
     * Collects the image paths of the checked media and creates the output folder if needed. It
     * then runs ImageToPdfEditor on the thread pool with path as its argument and passes the
     * result to excGetPath.
     */
    private void createImage2Pdf(String path) {
        List<String> listImage = new ArrayList<>();
        for(int i=0;i<listChecked.size();i++){
            listImage.add(listChecked.get(i).getImage());
        }
        File pdfFolder = new File(Const.BASE_PATH_2);
        if (!pdfFolder.exists()) {
            pdfFolder.mkdirs();
        }

        new ImageToPdfEditor(listImage, PickPhotoActivity.this,(status, results) -> excGetPath(results))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
    }

    private void excShowInter(Object objects){
        excGetPath(objects);
    }

    /**
     * Unchecks and clears the selection before opening the result, so this screen shows no
     * selection on return. objects must be the output file path as a String. The two broadcasts
     * let the saved-file list and the media scanner pick up the new file.
     */
    private void excGetPath(Object objects){
            for(int i=0;i<listChecked.size();i++){
                listChecked.get(i).setChecked(false);
            }
            listChecked.clear();
            adapter.notifyDataSetChanged();

            String path = (String) objects;
            ItemFile itemFile = new ItemFile(path);

            viewFilePDF(itemFile);
            sendUpadateSavedFileViewBroadcast(itemFile.getPath());
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(itemFile.getPath()))));
    }

    private void viewFilePDF(ItemFile item) {
        PdfReaderActivity.start(this , item.getPath() , Uri.fromFile(new File(item.getPath())));
    }

    @Override
    public void onSelected(ArrayList<Media> itemChecked) {
        // Stores the reference the adapter passes in rather than a copy, so clearing listChecked
        // in excGetPath clears that same list.
        listChecked = itemChecked;
        if(listChecked.size() == 0){
            binding.llCreate.setBackground(getDrawable(R.drawable.round_create_pdf));
            binding.tvImport.setText(getString(R.string.Import));
        }else {
            // With three photos checked, the button reads the Import string followed by (3) and
            // switches to the selected background.
            binding.tvImport.setText(getString(R.string.Import) +  "(" +listChecked.size()+")");
            binding.llCreate.setBackground(getDrawable(R.drawable.round_create_pdf_select));
        }
    }

    private void sendUpadateSavedFileViewBroadcast(String path) {
        // Sends a bare k_update_list broadcast with no extras.
        Intent localIntent = new Intent("k_update_list");
        sendBroadcast(localIntent);
    }

}
