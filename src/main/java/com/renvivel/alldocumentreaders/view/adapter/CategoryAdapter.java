/*
 * Shows document categories in a RecyclerView, either as grid tiles or as list rows, depending on
 * the isGribable flag read when holders are created. viewHolder picks the layout, and
 * getItemViewType marks position 0 so that its grid tile is built at double height. onBindView
 * hands each Category to whichever holder type was created. Both holders fill in the title, the
 * file count and an icon that getIcon chooses from the category type. Each holder stores its
 * Category as the row tag, so a click can pass it to mCallback under KEY_CLICK_ITEM.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemCategoryGridBinding;
import com.renvivel.alldocumentreaders.databinding.ItemCategoryListBinding;
import com.renvivel.alldocumentreaders.model.Category;

import java.util.List;

public class CategoryAdapter extends BaseAdapter<Category> {
    private static final int TYPE_ALLFILE = 1;
    private static final int TYPE_DEFAULT = -1;
    private boolean isGribable = true;

    public CategoryAdapter(List<Category> mList, Context context) {
        super(mList, context);

    }

    /**
     * Read only in viewHolder, so a change affects holders created afterwards; holders already
     * built keep the layout they were inflated with.
     */
    public void setGribable(boolean gribable) {
        isGribable = gribable;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        if (isGribable) {
            ItemCategoryGridBinding binding = ItemCategoryGridBinding.inflate(LayoutInflater.from(context), parent, false);
            // The "all files" tile spans double height
            if (viewType == TYPE_ALLFILE) {
                // Doubles the height given by the inflated layout, for example 120 px becomes 240
                // px; requestLayout makes the root measure again with the new value.
                binding.getRoot().getLayoutParams().height = binding.getRoot().getLayoutParams().height * 2;
                binding.getRoot().requestLayout();
            }
            return new GridViewHolder(binding);
        } else {
            ItemCategoryListBinding binding = ItemCategoryListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ListViewHolder(binding);
        }
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        Category category = mList.get(position);
        // The holder's class, not the current flag, decides which loadData runs, so a holder built
        // in one mode is still bound with its own layout after the flag changes.
        if (holder instanceof GridViewHolder) {
            ((GridViewHolder) holder).loadData(category);
        } else {
            ((ListViewHolder) holder).loadData(category);
        }
    }

    /**
     * Maps the category type string to a drawable by exact match, covering file extensions such as
     * ".pdf" and markers such as "TYPE_RECENT"; any other type, for example ".docx", falls through
     * to ic_screenshot.
     */
    private int getIcon(Category category) {
        if (category.getType().equals("TYPE_ALL_FILE"))
            return R.drawable.ic_allfile;
        else if (category.getType().equals(".xls"))
            return R.drawable.ic_excel;
        else if (category.getType().equals("TYPE_FAVOURITE"))
            return R.drawable.ic_favourite;
        else if (category.getType().equals(".pdf"))
            return R.drawable.ic_pdf;
        else if (category.getType().equals(".ppt"))
            return R.drawable.ic_ppt;
        else if (category.getType().equals("TYPE_RECENT"))
            return R.drawable.ic_recent_files;
        else if (category.getType().equals(".txt"))
            return R.drawable.ic_txt;
        else if (category.getType().equals(".doc"))
            return R.drawable.ic_word;
        return R.drawable.ic_screenshot;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position gets TYPE_ALLFILE, whatever its category type is; every other
        // position shares TYPE_DEFAULT, so those holders can be reused for one another.
        if (position == 0) {
            return TYPE_ALLFILE;
        } else {
            return TYPE_DEFAULT;
        }
    }

    private class ListViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemCategoryListBinding binding;

        public ListViewHolder(ItemCategoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        public void loadData(Category category) {
            binding.tvTitle.setText(category.getTitle());
            // The count is the size of the category's list, so a list of 3 entries shows "3
            // files"; the grid holder shows the bare number instead.
            binding.tvNumFile.setText(category.getList().size() + " files");
            binding.ivIcon.setImageResource(getIcon(category));
            itemView.setTag(category);
        }

        @Override
        public void onClick(View view) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }

    private class GridViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemCategoryGridBinding binding;

        public GridViewHolder(ItemCategoryGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        public void loadData(Category category) {

            binding.tvTitle.setText(category.getTitle());
            binding.tvNumFile.setText(category.getList().size() + "");
            binding.ivIcon.setImageResource(getIcon(category));

            binding.tvTitle2.setText(category.getTitle());
            binding.tvNumFile2.setText(category.getList().size() + "");
            binding.ivIcon2.setImageResource(getIcon(category));

            // Both layouts are filled above; this only picks which one is visible: rl2 for the
            // all-files category and rl1 for every other category.
            if (category.getType().equals("TYPE_ALL_FILE")) {
                binding.rl1.setVisibility(View.GONE);
                binding.rl2.setVisibility(View.VISIBLE);
            } else {
                binding.rl1.setVisibility(View.VISIBLE);
                binding.rl2.setVisibility(View.GONE);
            }
            itemView.setTag(category);
            // Color.parseColor throws IllegalArgumentException when the tint string is not a
            // colour it can parse, such as "#FF5722".
            binding.rlItem.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(category.getColorTint())));
        }


        @Override
        public void onClick(View view) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }
    }
}
