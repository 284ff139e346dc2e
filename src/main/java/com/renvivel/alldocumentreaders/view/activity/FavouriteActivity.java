/*
 * Lists the favourite files stored in the app database, keeping only entries whose path is
 * non-null and exists on disk. initView builds the receiver, starts loadList on a worker thread
 * and loads a banner ad. loadList reads the database off the UI thread, then builds the adapter on
 * the UI thread. filterList and recoveryList narrow and restore list against the listForRecovery
 * snapshot. isSearching is static, so every instance shares one value.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.base.manager.AdmobManager;
import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityFavouriteBinding;
import com.renvivel.alldocumentreaders.model.FavoriteFile;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends BaseActivity<ActivityFavouriteBinding> {
    /**
     * Null until the UI-thread block in loadList has run.
     */
    ListFileAdapter adapter;
    private final List<ItemFile> list = new ArrayList<>();
    /**
     * Snapshot of the loaded favourites that recoveryList restores list from.
     */
    private final List<ItemFile> listForRecovery = new ArrayList<>();
    /**
     * Items that failed the current key; cleared at the start of each filter pass.
     */
    private final List<ItemFile> listForRemove = new ArrayList<>();
    public static boolean isSearching;
    private BroadcastReceiver receiver;

    public static void start(Context context) {
        Intent intent = new Intent(context, FavouriteActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_favourite;
    }

    @Override
    protected void initView() {
        registerUpdateReceiver();
        loadView();
        AdmobManager.getInstance().loadBanner(
                this,
                "ca-app-pub-0000000000000000/0000000002"
        );
    }

    private void loadView() {
        // The database read in loadList runs on this new thread rather than the UI thread.
        new Thread(this::loadList).start();
    }

    private void registerUpdateReceiver() {
        // Each broadcast reloads the favourites from the database on a new thread.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadView();
            }
        };
    }

    @Override
    protected void addEvent() {


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // the receiver is created but never registered
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void loadList() {
        // Cleared first so each reload starts empty instead of appending to the previous result.
        list.clear();
        List<FavoriteFile> listData = App.getInstance().getDatabase().favoritetDao().getFavoritelists();
        for (int i = 0; i < listData.size(); i++) {
            FavoriteFile favoriteFile = listData.get(i);
            // The path is checked for null before new File, which throws NullPointerException on
            // null. A favourite whose file no longer exists produces no row.
            if (favoriteFile != null && favoriteFile.getPath() != null && new File(favoriteFile.getPath()).exists()) {
                list.add(new ItemFile(favoriteFile.getPath()));
            }
        }
        // Views are only touched on the UI thread, after the worker has filled list.
        runOnUiThread(() -> {
            if (list.isEmpty()) {
                binding.ctNoFile.setVisibility(View.VISIBLE);
            } else {
                binding.ctNoFile.setVisibility(View.GONE);
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ListFileAdapter(list, this);
            listForRecovery.addAll(list);
            adapter.setDatabaseFile(true);
            adapter.setListFileCallback(new ListFileCallback() {
                @Override
                public void onDelete() {

                }

                @Override
                public void onClickFavorite() {
                    // Unfavouriting can change any row, so every row is rebound.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onRename() {

                }

                @Override
                public void onClickMore() {

                }

                @Override
                public void onShare() {

                }
            });
            adapter.setmCallback((sender, object) -> viewFile(object));


            binding.recyclerView.setAdapter(adapter);

        });
    }


    private void enableFocus(CustomEdittext edtSearch) {
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.setFocusable(true);
    }

    private void disableFocus(CustomEdittext edtSearch) {
        edtSearch.setFocusableInTouchMode(false);
        edtSearch.setFocusable(false);
    }


    /**
     * recoveryList calls the adapter, so this must run only after loadList's UI block has built
     * it. Returns how many names contain the key, ignoring case.
     */
    private int filterList(String key) {

        recoveryList();

        for (ItemFile item : list) {
            if (!item.getNameFile().toLowerCase().contains(key.toLowerCase())) {
                listForRemove.add(item);
            }
        }

        // Removal happens in a separate loop to avoid modifying list while the first loop iterates
        // it.
        for (ItemFile item : listForRemove) {
            int index = list.indexOf(item);
            list.remove(item);
            adapter.notifyItemRemoved(index);
        }
        return list.size();
    }

    private void recoveryList() {
        list.clear();
        listForRemove.clear();
        list.addAll(listForRecovery);
        // After list is restored from the snapshot, every position is marked changed so the rows
        // rebind.
        adapter.notifyItemRangeChanged(0, list.size());
    }


}
