/*
 * Shows slide thumbnails, each with a page number, a selection marker and a bookmark icon. Each
 * slide's bitmap is rendered from the Presentation given to setViewSlide and cached on its
 * MySlide. A slide is rendered again only when it has no cached bitmap or when the cached one was
 * drawn in a dark-mode state that differs from what PaintKit reports now. A row click makes that
 * slide the only selected one and reports it with "KEY_CLICK_ITEM". A bookmark click flips the
 * flag, redraws the row and reports "KEY_BOOKMARK" or "KEY_NOT_BOOKMARK". Until setViewSlide is
 * called, binding renders nothing and shows whatever bitmap the slide already holds.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemSlideBinding;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.pg.control.Presentation;

import java.util.List;

public class SlideAdapter extends BaseAdapter<MySlide> {
    /**
     * Source of slide images. It stays null until setViewSlide is called, and while it is null
     * onBind skips rendering.
     */
    private Presentation presentation;

    public SlideAdapter(List<MySlide> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemSlideBinding binding = ItemSlideBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SlideViewHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        ((SlideViewHolder) holder).onBind(mList.get(position));
    }


    /**
     * Stores the bitmap and redraws that row at once.
     */
    public void setBitmap(int position, Bitmap bitmap) {
        setBitmap(position, bitmap, true);
    }

    /**
     * Stores a bitmap rendered elsewhere on the slide at this list position. With update false,
     * the row keeps showing its old image until it is next bound.
     */
    public void setBitmap(int position, Bitmap bitmap, boolean update) {
        mList.get(position).setBitmap(bitmap);
        if (update) notifyItemChanged(position);
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to it
     * are seen here. Every row is then redrawn.
     */
    public void update(List<MySlide> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setViewSlide(Presentation presentation) {
        this.presentation = presentation;
    }

    private class SlideViewHolder extends BaseViewHolder implements View.OnClickListener {

        private final ItemSlideBinding binding;

        public SlideViewHolder(ItemSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // This listener only lasts until the first onBind, which replaces it with the holder
            // itself.
            itemView.setOnClickListener(view -> mCallback.callback(null, itemView.getTag()));
        }

        public void onBind(MySlide obj) {
            // The tag carries the slide currently bound, so the click handlers read the right item
            // after the holder is reused for another position.
            itemView.setTag(obj);

            if (obj.getBitmap() == null || obj.isDarkMode() != PaintKit.isIsDarkMode()) { //render again if there is no bitmap or the theme changed
                if (presentation != null) {
                    // Slide numbers given to slideToImage start at 1 and come from the list index,
                    // so the item at index 2 renders slide 3.
                    Bitmap bitmap = presentation.slideToImage(mList.indexOf(obj) + 1);     //render bitmap
                    // When the first render returns null, it waits 200 ms and tries once more.
                    // Even a second null is stored, and because the bitmap is still null, the next
                    // bind tries again.
                    if (bitmap == null)  {
                        try {
                            Thread.sleep(200);
                            bitmap =presentation.slideToImage(mList.indexOf(obj) + 1);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    obj.setBitmap(bitmap);    //save bitmap to show faster next time
                    // Records the theme the bitmap was drawn in, so a later theme switch fails the
                    // check above and forces a new render.
                    obj.setDarkMode(PaintKit.isIsDarkMode());
                }
            }

            Glide.with(context)
                    .asBitmap()
                    .load(obj.getBitmap())
                    .into(binding.ivThumb);
            // The page label is the one-based list position, matching the slide number that was
            // rendered.
            binding.tvPage.setText(mList.indexOf(obj) + 1 + "");

            if (obj.isSelected()) {
                binding.viewSelect.setVisibility(View.VISIBLE);
            } else binding.viewSelect.setVisibility(View.GONE);

            binding.ivBookmark.setImageResource(obj.isBookmark() ? R.drawable.ic_bookmark_select : R.drawable.ic_bookmark_unselect);

            // Set on every bind, so both the row and the bookmark icon route to onClick below.
            itemView.setOnClickListener(this);
            binding.ivBookmark.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (v == binding.ivBookmark) {
                executeBookmark((MySlide) itemView.getTag());
            } else {
                // Clears the flag on every slide so that only one stays selected. No rows are
                // notified here, so the markers change only when rows are next bound.
                for (MySlide slide : mList) {
                    slide.setSelected(false);
                }
                ((MySlide) itemView.getTag()).setSelected(true);
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
            }
        }
    }

    /**
     * Flips the bookmark flag, redraws the row found by indexOf and reports the new state to the
     * callback.
     */
    private void executeBookmark(MySlide mySlide) {
        mySlide.setBookmark(!mySlide.isBookmark());
        notifyItemChanged(mList.indexOf(mySlide));

        if (mySlide.isBookmark()) {
            mCallback.callback("KEY_BOOKMARK", mySlide);
        } else mCallback.callback("KEY_NOT_BOOKMARK", mySlide);
    }
}
