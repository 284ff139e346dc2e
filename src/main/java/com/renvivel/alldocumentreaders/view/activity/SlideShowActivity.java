/*
 * Shows the slides kept in the static DocReaderActivity.listSlide as a horizontal thumbnail strip
 * above a large preview. Tapping a thumbnail finds its index in that shared list and loads that
 * slide's bitmap into the preview with Glide. It also moves the selected flag from the previously
 * selected slide to the tapped one, refreshing only those two rows.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivitySlideshowBinding;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.renvivel.alldocumentreaders.view.adapter.SlideAdapter;

public class SlideShowActivity extends BaseActivity<ActivitySlideshowBinding> {

    private SlideAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SlideShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        adapter = new SlideAdapter(DocReaderActivity.listSlide, this);

        adapter.setmCallback((key, item) -> {
            MySlide slide = (MySlide) item;
            // The index is found by object lookup in the shared list, which the adapter was built
            // from.
            int page = DocReaderActivity.listSlide.indexOf(slide);
            gotoSlide(page);
            updateList(page);
        });
        binding.rvSlide.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvSlide.setAdapter(adapter);

    }

    @Override
    protected void addEvent() {

    }

    /**
     * page must be a valid index into listSlide; Glide loads that slide's bitmap asynchronously
     * into the preview.
     */
    public void gotoSlide(int page) {
        Glide.with(this)
                .asBitmap()
                .load(DocReaderActivity.listSlide
                        .get(page).getBitmap())
                .into(binding.ivPreview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slideshow;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }


    /**
     * Clears the old flag, sets the new one, and notifies just those two positions; if both are
     * the same slide, it simply stays selected. Any exception, such as an index error on an empty
     * list, is printed and ignored.
     */
    private void updateList(int page) {
        try {
            int currentPosition = getCurrentSelected();
            DocReaderActivity.listSlide.get(currentPosition).setSelected(false);
            DocReaderActivity.listSlide.get(page).setSelected(true);
            adapter.notifyItemChanged(currentPosition);
            adapter.notifyItemChanged(page);
            binding.rvSlide.scrollToPosition(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first slide flagged as selected, or 0 when none is, so slide 0 is
     * then cleared harmlessly.
     */
    private int getCurrentSelected() {
        for (MySlide s : DocReaderActivity.listSlide) {
            if (s.isSelected()) {
                return DocReaderActivity.listSlide.indexOf(s);
            }
        }

        return 0;
    }
}
