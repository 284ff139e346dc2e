/*
 * Lists Item entries using the item_search_type layout, each row with a radio button, type text,
 * detail text and an icon taken from the item. onBindView stores the adapter position as the row
 * tag. A click on either the row or its radio button reports that Integer position to mCallback
 * under KEY_CLICK_ITEM. The radio button's checked state is set from item.isCheck() on each bind.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.base.BaseViewHolder;
import com.renvivel.alldocumentreaders.model.Item;

import java.util.List;

public class ItemAdapter extends BaseAdapter<Item> {

    public ItemAdapter(List<Item> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_type, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Item item = mList.get(position);
        viewHolder.rdCheck.setChecked(item.isCheck());
        viewHolder.tvType.setText(item.getSortType());
        viewHolder.tvDetail.setText(item.getDetail());
        viewHolder.icon.setImageResource(item.getIcon());
        // The tag is set on every bind, so a recycled row reports the position it currently shows,
        // not the one it was created for.
        holder.itemView.setTag(position);
    }

    private class MyViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final RadioButton rdCheck;
        private final TextView tvType;
        private final TextView tvDetail;
        private final ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            rdCheck = view.findViewById(R.id.rd_check);
            tvType = view.findViewById(R.id.tv_type);
            tvDetail = view.findViewById(R.id.tv_detail);
            icon = view.findViewById(R.id.iv_icon);
            view.setOnClickListener(this);
            // The radio button has its own listener, so a tap on it also reports the row position
            // through the same callback.
            rdCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mCallback.callback("KEY_CLICK_ITEM", itemView.getTag());
        }


    }
}
