/*
 * Shows each file category as one row, reusing the general file-row layout. The row shows an icon,
 * a title and a file count, and the per-file fields are hidden. After filling the views, each bind
 * calls the base bind to attach the click and logging handler.
 */
package com.renvivel.alldocumentreaders.view.adapter.file_manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.databinding.ItemFileBinding;
import com.renvivel.alldocumentreaders.model.Category;

import java.util.List;

public class LinearFileManagerAdapter extends BaseFileManagerAdapter {

    public LinearFileManagerAdapter(List<Category> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LinearFileManagerViewHolder(binding);
    }

    class LinearFileManagerViewHolder extends BaseFileManagerViewHolder {

        private ItemFileBinding binding;

        public LinearFileManagerViewHolder(@NonNull ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(Category obj) {
            binding.ivIcon.setImageResource(obj.getDrawableId());
            // The title uses the capitalised Files resource, while the count below uses the
            // separate lowercase files resource.
            binding.tvTitle.setText(obj.getTitle(context) + " " + context.getString(R.string.Files));
            binding.tvFileCount.setText(obj.getList().size() + " " + context.getString(R.string.files));

            // Every visibility is set on each bind rather than relying on the layout's defaults,
            // so the count is shown and the file-only views (split bar, time, size, favourite and
            // menu) are hidden.
            binding.tvFileCount.setVisibility(View.VISIBLE);
            binding.splitBar.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);
            binding.tvSize.setVisibility(View.GONE);
            binding.ivFavorite.setVisibility(View.GONE);
            binding.threeDot.setVisibility(View.GONE);

            // Attaches the click handler that reports this category and logs its event.
            super.bind(obj);
        }

    }
}
