/*
 * Bottom sheet listing bookmarks, with the one at the saved position marked as selected and
 * scrolled into view. Tapping a bookmark passes its model to the callback given to the constructor
 * and closes the sheet; tapping ct_container only closes it. The list and context come from the
 * constructor, so they must be supplied before the view is created.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;
import com.renvivel.alldocumentreaders.model.BookmarkModel;
import com.renvivel.alldocumentreaders.utils.SharedPrefs;
import com.renvivel.alldocumentreaders.view.adapter.BookmarkAdapter;

import java.util.List;

public class BookmarkBottomDialog extends BottomSheetDialogFragment {

    private List<BookmarkModel> modelList;
    private OnActionCallback callback;
    private BookmarkModel bookmarkModel;
    private Context context;
    private Integer pos;

    public BookmarkBottomDialog(Context mC, List<BookmarkModel> modelList, OnActionCallback callback) {
        this.callback = callback;
        this.modelList = modelList;
        context = mC;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        view.findViewById(R.id.ct_container).setOnClickListener(v -> {
            dismiss();
        });

        try {
            // If KEY_POS cannot be read or falls outside the list, the exception is caught and
            // logged, and no bookmark is marked.
            pos = SharedPrefs.getInstance().get("KEY_POS", Integer.class);
            modelList.get(pos).setSelect(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(modelList, context);
        bookmarkAdapter.setmCallback((key, data) -> {
            // Only this key is forwarded; any other adapter event leaves the sheet open.
            if (key.equals("KEY_DATA_SLIDE")) {
                bookmarkModel = (BookmarkModel) data;
                callback.callback(null, bookmarkModel);
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = view.findViewById(R.id.rc_bookmark);
        recyclerView.setLayoutManager(linearLayoutManager);
        // LinearLayoutManager keeps this pending position and applies it on the first layout,
        // which is why it can be set before the adapter.
        linearLayoutManager.scrollToPosition(pos);
        recyclerView.setAdapter(bookmarkAdapter);
    }
}
