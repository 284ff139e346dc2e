/*
 * Shows one image file full screen. The title is the file's name, and Glide loads the image from
 * the path of the ItemFile passed as the "file" extra.
 */
package com.renvivel.alldocumentreaders.view.activity;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityImageBinding;
import com.renvivel.alldocumentreaders.model.ItemFile;

import java.io.File;

public class ImageActivity extends BaseActivity<ActivityImageBinding> {

    @Override
    protected void initView() {
        // The extra must be present; without it mFile is null and getPath() throws.
        ItemFile mFile = (ItemFile) getIntent().getSerializableExtra("file");
        File file = new File(mFile.getPath());
        binding.tvTitle.setText(file.getName());

        Glide.with(this).load(mFile.getPath()).into(binding.ivPreview);
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }
}
