/*
 * Shows file categories as grid tiles with a tinted background, an icon, a title and a file count.
 * The tile count is fixed, not taken from the list, and each tile's bind calls the base bind last
 * to attach the click and logging handler.
 */
package com.renvivel.alldocumentreaders.view.adapter.file_manager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.databinding.ItemGridFileBinding;
import com.renvivel.alldocumentreaders.model.Category;

import java.util.List;

public class GridFileManagerAdapter extends BaseFileManagerAdapter {

    public GridFileManagerAdapter(List<Category> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemGridFileBinding binding = ItemGridFileBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GridViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Always six tiles, whatever the list size. The list must hold at least six categories, or
        // mList.get fails during binding, and any categories past index 5 are never shown.
        return 6;
    }

    class GridViewHolder extends BaseFileManagerViewHolder {

        private final ItemGridFileBinding binding;

        public GridViewHolder(@NonNull ItemGridFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void bind(Category obj) {
            // Background tinting exists only from API 21, so older devices keep the layout's own
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getColorBG must return a string that Color.parseColor accepts, such as
                // "#RRGGBB". Otherwise parsing throws an IllegalArgumentException.
                binding.clGrid.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(obj.getColorBG())));
            }
            binding.ivFile.setImageResource(obj.getDrawableId());
            binding.txtTitle.setText(obj.getTitle(context));
            // The count is the size of the category's list followed by the Files string, so a
            // category holding 12 items shows "12 " followed by that string.
            binding.txtFileTitle.setText(obj.getList().size() + " " + context.getString(R.string.Files));
            // Called last so the click handler is attached after the views are filled.
            super.bind(obj);
        }
    }
}
