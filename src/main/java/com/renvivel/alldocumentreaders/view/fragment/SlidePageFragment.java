/*
 * Shows one slide preview: the page index from the arguments picks a bitmap from the static slide
 * list in DocReaderActivity, which Glide loads into the image view. Tapping the swipe area sends
 * an ACTION_CLICK_SWIPE broadcast to any registered listener.
 */
package com.renvivel.alldocumentreaders.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseFragment;
import com.renvivel.alldocumentreaders.databinding.FragmentSlidePageBinding;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;

public class SlidePageFragment extends BaseFragment<FragmentSlidePageBinding> {

    public static SlidePageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        SlidePageFragment fragment = new SlidePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        try {
            // A missing page key reads as 0; missing arguments or an index outside the slide list
            // throw and are caught, leaving the preview empty.
            int page = getArguments().getInt("page");

            Glide.with(this).asBitmap().load(DocReaderActivity.listSlide.get(page).getBitmap()).into(binding.ivPreview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void addEvent() {
        binding.ctSwipe.setOnClickListener(v -> {
            getActivity().sendBroadcast(new Intent("ACTION_CLICK_SWIPE"));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slide_page;
    }
}
