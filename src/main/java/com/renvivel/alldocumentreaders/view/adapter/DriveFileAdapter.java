/*
 * Binds a list of Google Drive File entries to item_file rows through view binding and sets only
 * each row's title, from File.getName(). Each bind installs a fresh click listener that captures
 * the File it was bound with, so the callback reports the file the row showed when it was tapped.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.drive.model.File;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.databinding.ItemFileBinding;

import java.util.List;

/**
 * Lists Drive files by name only, with no size or date. A tap sends the row's File through
 * mCallback with the "KEY_CLICK_FILE" key.
 */
public class DriveFileAdapter extends BaseAdapter<File> {

    public DriveFileAdapter(List<File> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, not the adapter's stored one, and passes false for
        // attachToParent because RecyclerView adds the row itself.
        ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new DriveViewHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        DriveViewHolder holder = (DriveViewHolder) viewHolder;
        holder.bindView(mList.get(position));
    }
    private class DriveViewHolder extends RecyclerView.ViewHolder{
        private ItemFileBinding binding;
        public  DriveViewHolder(ItemFileBinding binding){
            super(binding.getRoot());
            this.binding =  binding;
        }
        public void bindView(File file){
            binding.tvTitle.setText(file.getName());
            // The listener is replaced on every bind, and a tap does nothing while no callback is
            // set.
            itemView.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.callback("KEY_CLICK_FILE", file);
                }
            });
        }
    }
}
