/*
 * Shows PDF page images mixed with native ad rows, and sends the user back to a chosen page.
 * getItemViewType maps each ItemImage's type to an ad layout or an image layout, viewHolder builds
 * the matching holder, and onBindView fills only image rows. Tapping an image row toggles its
 * check and reports it through mCallback with "KEY_CLICK_ITEM". It then broadcasts
 * "ACTION_BACK_TO" with the page number through LocalBroadcastManager and finishes the host when
 * the adapter's context is an Activity.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemImagePdfBinding;
import com.renvivel.alldocumentreaders.databinding.ItemRecyclerviewPdfAdsBinding;
import com.renvivel.alldocumentreaders.model.ItemImage;

import java.util.List;

public class PDFtoJPGAdapter extends BaseAdapter<ItemImage> {
    /**
     * Two view types, 0 for ad rows and 1 for image rows; the values only need to differ.
     */
    private static final int ADAPTER_ADS_TYPE = 0;
    private static final int ADAPTER_ITEM_TYPE = 1;
    private boolean clickAll;

    public PDFtoJPGAdapter(List<ItemImage> mList, Context context) {
        super(mList, context);
    }

    /**
     * The row to refresh is found with indexOf, which uses the item's equals and returns the first
     * match when items are equal.
     */
    private void executeSelect(ItemImage item) {
        item.setCheck(!item.isCheck());
        notifyItemChanged(mList.indexOf(item));
    }

    /**
     * Sets clickAll to false and rebinds every row; enable does the same with true.
     */
    public void disable(){
        clickAll = false;
        notifyDataSetChanged();
    }

    public void enable(){
        clickAll = true;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so an ItemImage of TYPE_ADS gets the ad holder and
        // any other type gets the image holder.
        if (viewType == ADAPTER_ADS_TYPE) {
            ItemRecyclerviewPdfAdsBinding binding = ItemRecyclerviewPdfAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeViewHolder(binding);
        } else {
            ItemImagePdfBinding binding = ItemImagePdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PDFtoJPGViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An item type of TYPE_ADS uses the ad layout. Every other value uses the image layout.
        if (mList.get(position).getType() == ItemImage.TYPE_ADS) {
            return ADAPTER_ADS_TYPE;
        } else {
            return ADAPTER_ITEM_TYPE;
        }
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
    // Only items of type TYPE_DEFAULT are bound per position. Ad rows load their content once, in the
    // holder constructor, so a reused ad holder keeps the ad it first loaded.
    if(mList.get(position).getType() == ItemImage.TYPE_DEFAULT) {
        PDFtoJPGViewHolder holder = (PDFtoJPGViewHolder) viewHolder;
        holder.onBind(mList.get(position));
    }
    }
    class NativeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        NativeViewHolder(ItemRecyclerviewPdfAdsBinding binding) {
            super(binding.getRoot());
            // The ad is requested once per holder, using the adapter's context, into the frAd
            // container with the custom_item_recyclerview_pdf_ads layout.
            AdmobManager.getInstance().loadNative(context, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", binding.frAd,R.layout.custom_item_recyclerview_pdf_ads);
        }
        @Override
        public void onClick(View v) {

        }
    }

    public class PDFtoJPGViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemImagePdfBinding binding;

        public PDFtoJPGViewHolder(ItemImagePdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(ItemImage item) {
            // The tag keeps the bound item for onClick, which reads it three times.
            itemView.setTag(item);
            Glide.with(context).load(item.getBitmap()).into(binding.img);
            binding.numberItem.setText(String.valueOf(item.getNumber()));
            // Set on every bind, but the listener is always this holder, so a reused holder only
            // registers the same object again.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
                // The check toggle and the callback run before the broadcast and finish, so
                // listeners see the new check state before the screen closes.
                executeSelect((ItemImage) itemView.getTag());
                mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
                int pageNumber = ((ItemImage) itemView.getTag()).getNumber();
                // Receivers registered for "ACTION_BACK_TO" get the tapped page's number under
                // "page_number". This is the same number the row shows in its label.
                Intent intent = new Intent("ACTION_BACK_TO");
                intent.putExtra("page_number", pageNumber);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                // With a context that is not an Activity, the broadcast is still sent but nothing
                // is closed.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
        }
    }
}
