/*
 * Concrete list adapter that adds nothing of its own; rows, clicks, sorting and updates all come
 * from BaseListFileAdapter.
 */
package com.renvivel.alldocumentreaders.view.adapter.list_file;

import android.content.Context;

import com.renvivel.alldocumentreaders.model.ItemFile;

import java.util.List;

public class ListFileAdapter extends BaseListFileAdapter {

    public ListFileAdapter(List<ItemFile> mList, Context context) {
        super(mList, context);
    }
}
