package com.renvivel.alldocumentreaders.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.util.List;

/**
 * Base of the app's RecyclerView adapters: holds the rows, the context and the callback that rows
 * report to. Subclasses create their holders in viewHolder and fill them in onBindView.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; subclasses may replace it.
     */
    protected List<T> mList;
    protected Context context;
    protected OnActionCallback mCallback;
    protected ListFileCallback listFileCallback;

    public BaseAdapter(List<T> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    protected abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(RecyclerView.ViewHolder viewHolder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Kept for the file lists' row actions (favourite, more, rename, delete, share).
     */
    public void setListFileCallback(ListFileCallback listFileCallback) {
        this.listFileCallback = listFileCallback;
    }
}
