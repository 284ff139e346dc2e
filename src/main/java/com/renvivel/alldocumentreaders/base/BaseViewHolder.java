/*
 * Base for RecyclerView holders; only passes the item view to RecyclerView.ViewHolder.
 */
package com.renvivel.alldocumentreaders.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
