/*
 * File list adapter that filters its rows against a snapshot of the list it was built with.
 */
package com.renvivel.alldocumentreaders.view.adapter.list_file;

import android.content.Context;

import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;

import java.util.ArrayList;
import java.util.List;

public class SearchListFileAdapter extends BaseListFileAdapter {

    private ArrayList<ItemFile> originalData;

    public SearchListFileAdapter(List<ItemFile> mList, Context context) {
        super(mList, context);
        // Snapshot taken once; search filters this list, not lists later passed to updateList.
        originalData = new ArrayList<>(mList);
    }


    public void search(String query) {
        // An empty query restores every original row; mList is refilled in place, so the list
        // object the adapter holds is changed rather than replaced.
        if (query.equals("")) {
            mList.clear();
            mList.addAll(originalData);
        } else {
            ArrayList<ItemFile> searchList = FileManager.getInstance(context).filter(query, originalData);
            mList.clear();
            mList.addAll(searchList);
        }
        notifyDataSetChanged();
    }

}
