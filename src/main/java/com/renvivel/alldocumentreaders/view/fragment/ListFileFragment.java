/*
 * Lists the files of one category, picked by the index in the fragment's arguments, from the
 * category list shared through BaseFileManager. Tapping a row opens the file and logs one general
 * event plus, by file extension, one event for the file type. The more and favourite actions hide
 * the soft keyboard. A receiver for the search action is registered in initView and unregistered
 * in onDestroy, so the two calls must stay paired.
 */
package com.renvivel.alldocumentreaders.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.base.BaseFragment;
import com.renvivel.alldocumentreaders.databinding.FragmentListFileBinding;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;

import java.io.File;
import java.util.List;

public class ListFileFragment extends BaseFragment<FragmentListFileBinding> {

    private int index;
    private ListFileAdapter adapter;
    private List<ItemFile> list;

    public static final String ACTION_SEARCH = "action_search";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * The index goes through the arguments bundle so it survives fragment recreation; initView
     * reads it back with 0 as the default.
     */
    public static ListFileFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        ListFileFragment fragment = new ListFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        index = getArguments().getInt("index", 0);

        try {
            // An index outside the category list throws here; the catch shows the empty-state view
            // rather than crashing.
            list = BaseFileManager.categoryList.get(index).getList();

            if (list.isEmpty()) {
                binding.ctNoFile.setVisibility(View.VISIBLE);
            } else {
                binding.ctNoFile.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.ctNoFile.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
        adapter = new ListFileAdapter(list, context);
        adapter.setmCallback((key, item) -> {
            viewFile(item);
            logEvent("click_home_open_files", "u7ypt8");
            // The item arrives untyped and is cast so its path can be checked below.
            ItemFile itemFile = (ItemFile) item;

            // Extensions are matched case-sensitively at the end of the path, so a path ending in
            // .PDF logs only the general event; each newer form (.docx, .xlsx, .pptx) is checked
            // beside its older one.
            if (itemFile.getPath().endsWith(".pdf")) {
                logEvent("click_home_open_pdf", "4dnb1m");
            }
            if (itemFile.getPath().endsWith(".doc") || itemFile.getPath().endsWith(".docx")) {
                logEvent("click_home_open_doc", "jpjl1z");
            }
            if (itemFile.getPath().endsWith(".xls") || itemFile.getPath().endsWith(".xlsx")) {
                logEvent("click_home_open_xls", "vr2ivj");
            }
            if (itemFile.getPath().endsWith(".ppt") || itemFile.getPath().endsWith(".pptx")) {
                logEvent("click_home_open_ppt", "qp2vtw");
            }
            if (itemFile.getPath().endsWith(".txt")) {
                logEvent("click_home_open_txt", "e95gh7");
            }
        });

        this.adapter.setListFileCallback(new ListFileCallback() {
            @Override
            public void onShare() {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onRename() {

            }

            @Override
            public void onClickMore() {
                closeKeyboard();
            }

            @Override
            public void onClickFavorite() {
                closeKeyboard();
            }
        });

        binding.rcFile.setLayoutManager(new LinearLayoutManager(context));
        binding.rcFile.setAdapter(adapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SEARCH);
        // Registered on the context, not the activity's lifecycle; unregistering a receiver that
        // was never registered throws, so onDestroy depends on this line having run.
        context.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_file;
    }

    @Override
    protected void addEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(receiver);
    }

    /**
     * Works only when context is the hosting BaseActivity: the focused view supplies the window
     * token, and with nothing focused there is no keyboard to hide. A failed cast or lookup is
     * caught and printed.
     */
    private void closeKeyboard() {
        try {
            View v = ((BaseActivity) context).getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteFile(String path) {
        ItemFile item = null;

        for (int i = 0; i < list.size(); i++) {
            ItemFile temp = list.get(i);

            if (temp != null && temp.getPath() != null) {
                if (temp.getPath().equals(path)) {
                    item = temp;
                    break;
                }
            }
        }

        if (item != null) list.remove(item);
    }

    private void rename(String oldPath, String newPath) {
        if (list == null) return;

        for (int i = 0; i < list.size(); i++) {
            ItemFile item = list.get(i);

            if (item != null) {
                if (item.getPath() != null && oldPath.equals(item.getPath())) {
                    item.setPath(newPath);

                    File file = new File(newPath);

                    item.setNameFile(file.getName());
                    break;
                }
            }
        }
    }
}
