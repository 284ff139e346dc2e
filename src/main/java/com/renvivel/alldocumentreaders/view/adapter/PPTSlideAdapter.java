/*
 * Shows presentation slides as numbered thumbnails and renders a slide image on demand when the
 * thumbnail is missing or was made for the other dark-mode setting. onBindView renders through the
 * slide view from CommonUtils and stores the bitmap in DocReaderActivity.listSlide at the same
 * index. The holder then loads the model's bitmap with Glide, sets the page label and shows or
 * hides the selection overlay. A tap sends the tagged MySlide through mCallback with
 * "KEY_CLICK_ITEM".
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemSlideBinding;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.pg.control.Presentation;

import java.util.List;

public class PPTSlideAdapter extends BaseAdapter<MySlide> {
    private Presentation presentation;
    private boolean isClick = false;
    public PPTSlideAdapter(List<MySlide> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new SlideViewHolder(ItemSlideBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        SlideViewHolder holder = (SlideViewHolder) viewHolder;
        // A slide is rendered again when it has no bitmap or when its stored dark-mode flag
        // differs from PaintKit's current one.
        if (mList.get(position).getBitmap() == null || mList.get(position).isDarkMode() != PaintKit.isIsDarkMode()) {
            // Slides are numbered from 1, so position 0 renders slide 1. The bitmap is stored in
            // DocReaderActivity.listSlide, so the holder below shows it only when that list holds
            // the same MySlide objects as mList.
            Bitmap bitmap = CommonUtils.getInstance().getSlideView().slideToImage(position + 1);
            DocReaderActivity.listSlide.get(position).setBitmap(bitmap);
        }
        holder.onBind(mList.get(position));
    }

    public void setViewSlide(Presentation presentation) {
        this.presentation = presentation;
    }

    public void update(List<MySlide> listSlide) {
        // The list reference is replaced, not copied, so later changes to the caller's list appear
        // on the next bind.
        mList = listSlide;
        notifyDataSetChanged();
    }


    public void setBitmap(int position, Bitmap bitmap) {
        setBitmap(position, bitmap, true);
    }

    /**
     * Pass false for noty to set several bitmaps and refresh once afterwards.
     */
    public void setBitmap(int position, Bitmap bitmap, boolean noty) {
        mList.get(position).setBitmap(bitmap);
        if (noty) {
            notifyItemChanged(position);
        }
    }

    private class SlideViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemSlideBinding binding;

        public SlideViewHolder(ItemSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This first listener is replaced in onBind by the holder itself, and both send the
            // same callback.
            itemView.setOnClickListener(v -> {
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            });
        }

        public void onBind(MySlide model) {
            itemView.setTag(model);

            Glide.with(context).asBitmap()
                    .load(model.getBitmap()).into(binding.ivThumb);
            // The label is the slide's index plus one. indexOf uses MySlide's equals, so among
            // equal slides the first one's index wins.
            int position = mList.indexOf(model) + 1;
            binding.tvPage.setText(position + "");
            if (model.isSelected()) {
                binding.viewSelect.setVisibility(View.VISIBLE);
            } else {
                binding.viewSelect.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

}
