/*
 * Lists recently opened files from the app database, skipping entries whose file no longer exists
 * on disk. The database read runs on a plain background thread. The adapter is created and
 * attached only afterwards on the UI thread, so adapter is null until then. listForRecovery keeps
 * a snapshot of the full list, so filterList can narrow the visible list by name and recoveryList
 * can restore it. Tapping an item opens it via viewFile and logs the click.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.base.manager.AdmobManager;
import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityRecentBinding;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.RecentFile;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecentActivity extends BaseActivity<ActivityRecentBinding> {

    public static boolean isSearching = false;
    private final List<ItemFile> list = new ArrayList<>();
    private final List<ItemFile> listForRecovery = new ArrayList<>();
    private final List<ItemFile> listForRemove = new ArrayList<>();
    ListFileAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, RecentActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recent;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = RecentActivity.this.getWindow();
            window.setStatusBarColor(Color.parseColor("#00733B"));
        }
        new Thread(this::loadList).start();
        AdmobManager.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID");
    }

    private void loadList() {
        List<RecentFile> recentList = App.getInstance().getDatabase().recentDao().getRecentList();
        for (int i = 0; i < recentList.size(); i++) {
            RecentFile recentFile = recentList.get(i);
            // Null rows and paths that no longer exist are dropped, so the empty view appears when
            // every stored path has been deleted.
            if (recentFile != null) {
                File file = new File(recentFile.getPath());
                if (file.exists())
                    list.add(new ItemFile(recentFile.getPath()));
            }
        }
        runOnUiThread(() -> {
            if (list.isEmpty()) {
                binding.ctNoFile.setVisibility(View.VISIBLE);
            }else{
                binding.ctNoFile.setVisibility(View.GONE);
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            adapter = new ListFileAdapter(list , this);
            // The snapshot is taken once the list is complete; filterList and recoveryList rely on
            // it holding every loaded item.
            listForRecovery.addAll(list);
            adapter.setDatabaseFile(true);
            adapter.setRecentFile(true);
            adapter.setListFileCallback(new ListFileCallback() {
                @Override
                public void onDelete() {

                }

                @Override
                public void onRename() {

                }

                @Override
                public void onShare() {

                }

                @Override
                public void onClickFavorite() {
                    // Only a favourite toggle refreshes the list here; the other callbacks do
                    // nothing.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onClickMore() {

                }
            });
            adapter.setmCallback((status, data) -> {
                viewFile(data);
                logEvent("click_recent_open_files","ps1ndf");
            });

            binding.recyclerView.setAdapter(adapter);
        });
    }


    private void enableFocus(CustomEdittext edtSearch){
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.setFocusable(true);
    }

    private void disableFocus(CustomEdittext edtSearch) {
        edtSearch.setFocusableInTouchMode(false);
        edtSearch.setFocusable(false);
    }

    /**
     * Restores the full list first so each query filters from scratch, then removes items whose
     * names do not contain the query, ignoring case. For example, with a.pdf and b.docx and the
     * query PDF, b.docx is removed, its adapter position is notified, and 1 is returned. Removal
     * happens in a second loop because removing from list while iterating it would throw a
     * ConcurrentModificationException.
     */
    private int filterList(String query){
        recoveryList();
        for (ItemFile item : list) {
            if (!item.getNameFile().toLowerCase().contains(query.toLowerCase())) {
                listForRemove.add(item);
            }
        }

        for (ItemFile item : listForRemove) {
            int index = list.indexOf(item);
            list.remove(item);
            adapter.notifyItemRemoved(index);
        }

        return list.size();
    }

    /**
     * Also clears the pending removals, so items removed by an earlier query are not removed
     * again.
     */
    private void recoveryList(){
        list.clear();
        listForRemove.clear();
        list.addAll(listForRecovery);
        adapter.notifyItemRangeChanged(0, list.size());
    }

    @Override
    protected void addEvent() {

    }
}
