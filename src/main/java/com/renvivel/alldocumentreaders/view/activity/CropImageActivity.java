/*
 * Shows the snapshot bitmap stored in StorageCommon in a crop view and, on save, writes the
 * cropped part as a PNG in an alldoc_snapshot folder under Const.BASE_PATH, then closes the
 * screen. A banner ad is loaded when the screen opens.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.admob.control.AdmobManager;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityCropImageBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends BaseActivity<ActivityCropImageBinding> {

    @Override
    protected void initView() {
        Bitmap bitmap = StorageCommon.getInstance().getCurrentSnap();
        binding.cropImageView.setImageBitmap(bitmap);
        AdmobManager.getInstance().loadBanner(this, getString(R.string.banner_crop));
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivSave.setOnClickListener(view -> {
            Bitmap bitmap = binding.cropImageView.getCroppedImage();
            final File folder = new File(Const.BASE_PATH + "/alldoc_snapshot");
            if (!folder.exists()) {
                // mkdir creates only this last folder, and its result is not checked, so a failure
                // shows up as the IOException below.
                folder.mkdir();
            }
            // A millisecond timestamp names the file, so each save made at a different millisecond
            // goes to a new file.
            File file = new File(Const.BASE_PATH + "/alldoc_snapshot/snap" + System.currentTimeMillis() + ".png");
            // try-with-resources closes the stream whether or not writing fails.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Save file failed.", Toast.LENGTH_SHORT).show();
                // On failure the screen stays open so the user can try again.
                return;
            }
            Toast.makeText(this, "Save file success.", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_image;
    }
}
