/*
 * Shows a slide list where ad rows are mixed in among the slides. Items of type TYPE_ADS become
 * native ad holders, and all other items become slide holders. Slide rows follow the same rules as
 * the thumbnail list: the bitmap is rendered lazily from the Presentation, cached on the MySlide,
 * rendered again after a theme change, and there is single selection plus a bookmark toggle.
 * Clicks report "KEY_CLICK_ITEM", "KEY_BOOKMARK" or "KEY_NOT_BOOKMARK" through the callback. Each
 * slide is identified by its own number, not its list position.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemRecyclerviewPptAdsBinding;
import com.renvivel.alldocumentreaders.databinding.ItemSlideViewBinding;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.pg.control.Presentation;

import java.util.List;

public class ViewSlideAdapter extends BaseAdapter<MySlide> {
    /**
     * Adapter view-type codes returned by getItemViewType and checked in viewHolder. Only 0
     * selects the ad layout.
     */
    private static final int ADAPTER_ITEM_TYPE = 1;
    private static final int ADAPTER_ADS_TYPE = 0;
    /**
     * Renders slide images. It is null until setViewSlide is called, and while it is null slide
     * rows show only cached bitmaps.
     */
    private Presentation presentation;

    public ViewSlideAdapter(List<MySlide> mList, Context context) {
        super(mList, context);
    }

    @Override
    public RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the ad code gets a slide holder.
        if (viewType == ADAPTER_ADS_TYPE) {
            ItemRecyclerviewPptAdsBinding binding = ItemRecyclerviewPptAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new NativeViewHolder(binding);
        } else {
            ItemSlideViewBinding binding = ItemSlideViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new SlideViewHolder(binding);

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Type TYPE_ADS gets the ad layout. Every other type gets the slide layout.
        if (mList.get(position).getType() == MySlide.TYPE_ADS) {
            return ADAPTER_ADS_TYPE;
        } else {
            return ADAPTER_ITEM_TYPE;
        }
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        // Only type TYPE_DEFAULT is bound. Ad rows need no binding because their holder loads the ad when
        // it is created.
        if (mList.get(position).getType() == MySlide.TYPE_DEFAULT) {
            ((SlideViewHolder) holder).onBind(mList.get(position));
        }
    }


    public void setBitmap(int position, Bitmap bitmap) {
        setBitmap(position, bitmap, true);
    }

    /**
     * The position is a list index that counts ad rows too, so the caller must pass the adapter
     * position, not the slide number. With update false, no redraw happens.
     */
    public void setBitmap(int position, Bitmap bitmap, boolean update) {
        mList.get(position).setBitmap(bitmap);
        if (update) notifyItemChanged(position);
    }

    /**
     * Keeps the caller's list object, not a copy, so ad items must already be in it. Every row is
     * redrawn.
     */
    public void update(List<MySlide> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setViewSlide(Presentation presentation) {
        this.presentation = presentation;
    }

    /**
     * Holds one native ad row. The ad is requested when the holder is built, not when it is bound,
     * so a holder reused for another ad row keeps the ad it already loaded.
     */
    class NativeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        NativeViewHolder(ItemRecyclerviewPptAdsBinding binding) {
            super(binding.getRoot());
            // Loads the ad into the frame container, using the custom ad row layout.
            AdmobManager.getInstance().loadNative(context, "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx", binding.frAd, R.layout.custom_item_recyclerview_ppt_ads);

        }

        @Override
        public void onClick(View v) {
        }
    }

    private class SlideViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemSlideViewBinding binding;

        public SlideViewHolder(ItemSlideViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Replaced on the first onBind by the holder's own onClick.
            itemView.setOnClickListener(view -> mCallback.callback(null, itemView.getTag()));
        }

        public void onBind(MySlide obj) {
            // The tag keeps the slide currently bound, so click handlers still work after the
            // holder is reused.
            itemView.setTag(obj);

            if (obj.getBitmap() == null || obj.isDarkMode() != PaintKit.isIsDarkMode()) { //render again if there is no bitmap or the theme changed
                if (presentation != null) {
                    // Slide numbers passed to slideToImage start at 1. The slide's own number is
                    // used, so ad rows do not shift it.
                    Bitmap bitmap = presentation.slideToImage(obj.getNumber());     //render bitmap
                    // When the render returns null, it waits 200 ms and retries once. The result
                    // is stored even if it is still null, so a later bind tries again.
                    if (bitmap == null) {
                        try {
                            Thread.sleep(200);
                            bitmap = presentation.slideToImage(obj.getNumber());
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    obj.setBitmap(bitmap);    //save bitmap to show faster next time
                    // Records the theme used for the render, so a theme switch forces a new render
                    // on the next bind.
                    obj.setDarkMode(PaintKit.isIsDarkMode());
                }
            }

            Glide.with(context)
                    .asBitmap()
                    .load(obj.getBitmap())
                    .into(binding.ivThumb);
            // The label uses the same slide number as the render, so ad rows before this slide do
            // not raise it.
            binding.tvPage.setText(String.valueOf(obj.getNumber()));

            if (obj.isSelected()) {
                binding.viewSelect.setVisibility(View.VISIBLE);
            } else binding.viewSelect.setVisibility(View.GONE);

            binding.ivBookmark.setImageResource(obj.isBookmark() ? R.drawable.ic_bookmark_select : R.drawable.ic_bookmark_unselect);

            itemView.setOnClickListener(this);
            binding.ivBookmark.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (v == binding.ivBookmark) {
                executeBookmark((MySlide) itemView.getTag());
            } else {
                // Clears the selection on every item, ad rows included, before marking this one.
                // Rows are not notified here.
                for (MySlide slide : mList) {
                    slide.setSelected(false);
                }
                ((MySlide) itemView.getTag()).setSelected(true);
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            }
        }
    }

    /**
     * Flips the bookmark, then redraws by list index, which equals the adapter position because ad
     * rows live in the same list.
     */
    private void executeBookmark(MySlide mySlide) {
        mySlide.setBookmark(!mySlide.isBookmark());
        notifyItemChanged(mList.indexOf(mySlide));

        if (mySlide.isBookmark()) {
            mCallback.callback("KEY_BOOKMARK", mySlide);
        } else mCallback.callback("KEY_NOT_BOOKMARK", mySlide);
    }
}
