/*
 * Binds each breadcrumb Directory to a one-line ItemScanDirectoryBinding row, styled by its
 * position in the list, and sends taps back through mCallback, which the adapter does not declare
 * itself. BrowseFileFragment passes its breadcrumb list in and notifies the adapter after changing
 * it.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemScanDirectoryBinding;
import com.renvivel.alldocumentreaders.model.Directory;

import java.util.List;

/**
 * The breadcrumb of the save-folder browser: one step per opened folder, the current one last and
 * in bold. A tap sends the step's Directory through mCallback with the "KEY_CLICK_DIRECTORY" key.
 */
public class DirectoryAdapter extends BaseAdapter<Directory> {
    public DirectoryAdapter(List<Directory> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemScanDirectoryBinding binding = ItemScanDirectoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DirectoryViewHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((DirectoryViewHolder) viewHolder).loadData(mList.get(position), position);
    }

    private class DirectoryViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemScanDirectoryBinding binding;

        DirectoryViewHolder(ItemScanDirectoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is registered once per holder and reads the step from the tag, so
            // nothing from an earlier bind is captured.
            itemView.setOnClickListener(this);
        }

        void loadData(Directory directory, int position) {
            // Every step but the first is preceded by a separator.
            String name = directory.getFile().getName();
            binding.tvFileName.setText(position == 0 ? name : " > " + name);
            // Bold depends on the list size, so adding or dropping a step needs every row rebound,
            // not only the changed one. With three steps, only position 2 is bold.
            binding.tvFileName.setTypeface(null, position == mList.size() - 1 ? Typeface.BOLD : Typeface.NORMAL);
            // The tag is reset on each bind, so a recycled row reports the step it shows now.
            itemView.setTag(directory);
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // The tag is passed on uncast; the receiver casts it back to Directory.
                mCallback.callback("KEY_CLICK_DIRECTORY", itemView.getTag());
            }
        }
    }
}
