package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.databinding.ItemLanguageBinding;
import com.renvivel.alldocumentreaders.model.ItemLanguage;

import java.util.List;

/**
 * The language list: flag, name and check mark per row. A tap reports the row's ItemLanguage with
 * the key "KEY_LANGUAGE"; the receiver marks the choice and refreshes the list.
 */
public class LanguageAdapter extends BaseAdapter<ItemLanguage> {

    public LanguageAdapter(List<ItemLanguage> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((LanguageViewHolder) viewHolder).bind(mList.get(position));
    }

    private class LanguageViewHolder extends BaseViewHolder {
        private final ItemLanguageBinding binding;

        LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ItemLanguage item) {
            binding.imgFlag.setImageResource(item.getImageFlag());
            binding.tvLanguage.setText(item.getName());
            binding.rbCheck.setImageResource(item.getImgSelect());
            // Set on every bind, so a recycled row reports the language it shows now.
            itemView.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.callback("KEY_LANGUAGE", item);
                }
            });
        }
    }
}
