/*
 * Binds a list of ItemFile rows to a RecyclerView, where a null entry is shown as an ad row and
 * any other entry as a file row. getItemViewType picks the type from the entry, viewHolder
 * inflates the matching binding, and onBindView passes the entry to the holder. Each file row
 * keeps its ItemFile in the view tag, so the click, favourite and three-dot handlers act on
 * whatever item was last bound to it. The path-based update methods refresh or remove only the
 * matching positions, while updateList and sort redraw the whole list.
 */
package com.renvivel.alldocumentreaders.view.adapter.list_file;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemAdsBinding;
import com.renvivel.alldocumentreaders.databinding.ItemFileBinding;
import com.renvivel.alldocumentreaders.executor.SortExecutor;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.manager.ViewFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.utils.FileUtils;
import com.renvivel.alldocumentreaders.view.bottomsheet.OptionBottomSheet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFileAdapter extends BaseAdapter<ItemFile> {
    protected static final int TYPE_ITEM = 0;
    /**
     * Only needs to differ from TYPE_ITEM; getItemViewType returns it for null entries.
     */
    protected static final int TYPE_AD = 3;
    /**
     * When true, a row tap is left to the callback and ViewFileManager is not called.
     */
    protected boolean isDatabaseFile;
    protected boolean recentFile = false;

    public BaseListFileAdapter(List<ItemFile> mList, Context context) {
        super(mList, context);
    }

    public void setDatabaseFile(boolean databaseFile) {
        isDatabaseFile = databaseFile;
    }


    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            ItemAdsBinding binding = ItemAdsBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ADSViewHolder(binding);
        } else {
            ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FileItemHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes an ad row, so the list may hold nulls between files.
        if (mList.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ItemFile itemFile = mList.get(position);
        if (viewHolder instanceof FileItemHolder) {
            ((FileItemHolder) viewHolder).loadData(itemFile);
        } else {
            ((ADSViewHolder) viewHolder).loadAd();
        }
    }

    public void updateList(List<ItemFile> mList) {
        updateList(mList, true);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to it show on
     * the next redraw; with isNotify false the caller must notify the adapter.
     */
    public void updateList(List<ItemFile> mList, boolean isNotify) {
        this.mList = mList;
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void setRecentFile(boolean recentFile) {
        this.recentFile = recentFile;
    }

    public void updateItem(String path) {
        for (int i = 0; i < mList.size(); i++) {
            // Null ad entries are skipped, and every row with this path is refreshed, not only the
            // first.
            if (mList.get(i) != null && mList.get(i).getPath().equals(path)) {
                notifyItemChanged(i);
            }
        }
    }

    public void updateItemCheckFav(String path) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && mList.get(i).getPath().equals(path)) {
                // checkFavorite re-reads the favourite state before the row is redrawn.
                mList.get(i).setFavorite(mList.get(i).checkFavorite());
                notifyItemChanged(i);
            }
        }
    }

    public void sort(String key) {
        // The cast needs mList to be an ArrayList, or it throws ClassCastException; the full
        // redraw follows because sorting moves rows.
        SortExecutor.sort((ArrayList<ItemFile>) mList, key);
        notifyDataSetChanged();
    }

    public void updateItemRemove(String path) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && mList.get(i).getPath().equals(path)) {
                mList.remove(i);
                notifyItemRemoved(i);
                // Steps back so the element that shifted into index i is checked too; for [a, a,
                // b] and path a, both a rows are removed at index 0 and b stays.
                i--;
            }
        }
    }

    class FileItemHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemFileBinding binding;

        public FileItemHolder(ItemFileBinding view) {
            super(view.getRoot());
            this.binding = view;

            itemView.setOnClickListener(this);
            binding.ivFavorite.setOnClickListener(this);
            binding.threeDot.setOnClickListener(v -> {
                // The tag holds the item bound by loadData, so a recycled holder opens the sheet
                // for its current row; the context must be a FragmentActivity.
                ItemFile itemFile = (ItemFile) itemView.getTag();
                OptionBottomSheet.Companion.newInstance(itemFile)
                        .show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "option");
            });
        }


        public void loadData(ItemFile file) {
            // Stored for the click handlers, which read the item back from the tag.
            itemView.setTag(file);
            binding.tvTitle.setText(file.getNameFile());
            binding.tvTime.setText(CommonUtils.getInstance().formatDate(file.getLastModifier()));
            binding.tvSize.setText(FileUtils.formatFileSize(file.getFileSize()));
            // getIcon receives only the file name, so the icon follows the name and not the
            // contents.
            binding.ivIcon.setImageResource(FileManager.getInstance(context).getIcon(file.getNameFile()));
            binding.ivFavorite.setImageResource(file.isFavorite() ? R.drawable.ic_favorite : R.drawable.ic_unfavorite);
        }

        /**
         * Requires the adapter's context to be a BaseActivity.
         */
        private void logEvent(String value, String key) {
            ((BaseActivity) context).logEvent(value, key);
        }

        @Override
        public void onClick(View view) {
            if (view == binding.ivFavorite) {
                ItemFile itemFile = (ItemFile) itemView.getTag();
                FileManager fm = FileManager.getInstance(context);
                // The event logged below depends on isFavorite as read after favouriteFile
                // returns.
                fm.favouriteFile(itemFile);
                if (itemFile.isFavorite()) {
                    logEvent("click_home_a_file_favourite", "t6mcz9");
                } else {
                    logEvent("click_home_unfavorite", "w5mema");
                }
            } else {
                if (mCallback != null) {
                    // The listener gets a null key and the tapped ItemFile as data.
                    mCallback.callback(null, itemView.getTag());
                }
                // The database-file lists (recent, favourite, sign) open the row from their callback.
                if (!isDatabaseFile) ViewFileManager.viewFile((Activity) context, (ItemFile) itemView.getTag());
            }
        }
    }

    class ADSViewHolder extends BaseViewHolder {

        private final ItemAdsBinding binding;

        public ADSViewHolder(ItemAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void loadAd() {
        }
    }
}
