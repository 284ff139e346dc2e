/*
 * Lists FileModel entries in item_file rows that show only the name, the icon and a single date
 * line, with no size. At creation the holder hides the overflow and favorite icons and registers
 * one click listener. Each bind sets the row's tag, and the listener reads that tag to pass the
 * current FileModel through mCallback with "KEY_CLICK_FILE".
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemFileBinding;
import com.renvivel.alldocumentreaders.model.FileModel;

import java.util.List;

public class ScanDirectoryBrowseAdapter extends BaseAdapter<FileModel> {
    public ScanDirectoryBrowseAdapter(List<FileModel> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(context),parent,false);
        return new FileViewModel(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewModel holder = (FileViewModel) viewHolder;
        holder.loadData(mList.get(position));
    }
    private class FileViewModel extends BaseViewHolder implements View.OnClickListener {
        private ItemFileBinding binding;

        public FileViewModel(ItemFileBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);

            binding.threeDot.setVisibility(View.GONE);
            binding.ivFavorite.setVisibility(View.GONE);
        }
        /**
         * Every row gets the same shape: split bar, size and time hidden, tvTimeOnly shown. The
         * visibilities are still set on each bind, so the result does not depend on what a reused
         * holder showed before.
         */
        public void loadData(FileModel item){
            binding.tvTitle.setText(item.getFileName());
            binding.splitBar.setVisibility(View.GONE);
            binding.tvSize.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);
            binding.tvTimeOnly.setVisibility(View.VISIBLE);

            binding.tvTimeOnly.setText(item.getFileDateShow());

            binding.ivIcon.setImageResource(item.getFileIcon());
            // onClick sends whatever this tag holds, so the tag must be set on every bind.
            itemView.setTag(item);
        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_FILE", itemView.getTag());
        }
    }
}
