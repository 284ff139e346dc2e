/*
 * Lists directory entries from FileModel items in item_file rows: folders show a date only, files
 * show a date and a size. The holder hides the overflow and favorite icons once, when it is
 * created, and sets one click listener that reads the row's tag. Each bind therefore has to set
 * the tag to the current item. A tap passes that FileModel through mCallback with
 * "KEY_CLICK_FILE", and the receiver decides what to do with it.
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
import com.renvivel.alldocumentreaders.utils.FileUtils;

import java.util.List;

public class FileBrowseAdapter extends BaseAdapter<FileModel> {
    public FileBrowseAdapter(List<FileModel> mList, Context context) {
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
            // Set once here because the listener reads the tag rather than a captured item, so a
            // recycled holder needs no new listener.
            itemView.setOnClickListener(this);

            binding.threeDot.setVisibility(View.GONE);
            binding.ivFavorite.setVisibility(View.GONE);
        }
        public void loadData(FileModel item){
            binding.tvTitle.setText(item.getFileName());
            // Every visibility is set in both branches because holders are reused. A holder that
            // showed a folder and then binds a file must turn size, time and the split bar back
            // on.
            if(item.isDir()){
                binding.tvSize.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.GONE);
                binding.splitBar.setVisibility(View.GONE);
                binding.tvTimeOnly.setVisibility(View.VISIBLE);

                binding.tvTimeOnly.setText(item.getFileDateShow());
            }else {
                binding.splitBar.setVisibility(View.VISIBLE);
                binding.tvSize.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTimeOnly.setVisibility(View.GONE);

                binding.tvTime.setText(item.getFileDateShow());
                binding.tvSize.setText(FileUtils.formatFileSize(item.getFileSize()));
            }
            binding.ivIcon.setImageResource(item.getFileIcon());
            // onClick sends whatever this tag holds, so it tracks the item bound last.
            itemView.setTag(item);
        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_FILE", itemView.getTag());
        }
    }
}
