/*
 * Base for adapters that list file categories. Each subclass inflates its own layout and overrides
 * bind to fill the views, then calls super.bind. That call attaches a click handler that sends the
 * Category to the callback with a null key and logs an analytics event chosen by the item's list
 * index. The category list is shared through the inherited mList, which updateData refills in
 * place.
 */
package com.renvivel.alldocumentreaders.view.adapter.file_manager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.base.BaseAdapter;
import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.model.Category;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFileManagerAdapter extends BaseAdapter<Category> {

    public BaseFileManagerAdapter(List<Category> mList, Context context) {
        super(mList, context);
    }

    /**
     * Forwards each position to the holder's bind, so every subclass holder must extend
     * BaseFileManagerViewHolder.
     */
    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int position) {
        ((BaseFileManagerViewHolder) holder).bind(mList.get(position));
    }

    /**
     * Refills the existing list rather than replacing it. The argument must be a different list
     * object from the one held, because clearing first would empty both.
     */
    public void updateData(ArrayList<Category> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    abstract class BaseFileManagerViewHolder extends RecyclerView.ViewHolder {
        public BaseFileManagerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        protected void bind(Category obj) {
            // A fresh listener is installed on each bind and captures that bind's category, so a
            // reused holder reports the category it currently shows.
            itemView.setOnClickListener(v -> {
                mCallback.callback(null, obj);
                // The index is looked up when the click happens, not when the row is bound.
                trackingCategory(mList.indexOf(obj));
            });
        }

        /**
         * Maps list indices 0 to 7 to fixed event names. For example, index 2 logs
         * "click_home_ppt_files". Any other index logs nothing.
         */
        private void trackingCategory(int index) {
            switch (index) {
                case 0:
                    EventLogger.firebaseLog(context, "click_home_all_files");
                    break;
                case 1:
                    EventLogger.firebaseLog(context, "click_home_pdf_files");
                    break;
                case 2:
                    EventLogger.firebaseLog(context, "click_home_ppt_files");
                    break;
                case 3:
                    EventLogger.firebaseLog(context, "click_home_word_files");
                    break;
                case 4:
                    EventLogger.firebaseLog(context, "click_home_excel_files");
                    break;
                case 5:
                    EventLogger.firebaseLog(context, "click_home_text_files");
                    break;
                case 6:
                    EventLogger.firebaseLog(context, "click_home_recent_files");
                    break;
                case 7:
                    EventLogger.firebaseLog(context, "click_home_favourite_files");
                    break;

            }
        }

    }
}
