/*
 * Shows recently opened files, queried through FileManager on a background thread and bound to a
 * list adapter on the UI thread once loaded. A broadcast receiver, registered on the activity in
 * initView and unregistered in onDestroy, keeps the rows in step with favourite, delete, rename
 * and update events sent from elsewhere, and toggles the empty-state view as the list empties or
 * fills. Opening a row views the file and logs an event.
 */
package com.renvivel.alldocumentreaders.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseFragment;
import com.renvivel.alldocumentreaders.databinding.FragmentRecentBinding;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.activity.RecentActivity;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecentFragment extends BaseFragment<FragmentRecentBinding> {
    private Category category;
    /**
     * Starts empty so the delete handler can test it before the first load; loadList replaces it
     * with the query result, and the adapter is built on that same list.
     */
    private List<ItemFile> list = new ArrayList<>();
    private ListFileAdapter adapter;
    /**
     * Actions are told apart by string: favourite, delete and rename act on one row found by its
     * KEY_PATH extra, while update-item reloads the whole list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Until the first load has set up the list there is no adapter to update.
            if (adapter == null) return;
            if (intent.getAction().equals("ACTION_UPDATE_FAVOURITE")) {
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItemCheckFav(path);
            } else if (intent.getAction().equals("ACTION_ADD_ITEM")) {
                if (category != null) {
                    adapter.updateList(category.getList());
                }
            } else if (intent.getAction().equals("ACTION_DELETE_ITEM")) {
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItemRemove(path);

                getActivity().runOnUiThread(() -> {
                    if (list.isEmpty()) {
                        binding.ctNoFile.setVisibility(View.VISIBLE);
                    } else {
                        binding.ctNoFile.setVisibility(View.GONE);
                    }
                });
            } else if (intent.getAction().equals("ACTION_UPDATE_ITEM")) {
                // This query runs inside onReceive; the local list hides the field, so the field
                // keeps the list from the first load.
                List<ItemFile> list = FileManager.getInstance(requireContext()).getRecentFiles();

                requireActivity().runOnUiThread(() -> {
                    adapter.updateList(list);

                    if (list.isEmpty()) {
                        binding.ctNoFile.setVisibility(View.VISIBLE);
                    } else {
                        binding.ctNoFile.setVisibility(View.GONE);
                    }
                });
            } else if (intent.getAction().equals("action_rename_data")) {
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItem(path);
            }
        }
    };

    /**
     * Opens RecentActivity from any context and needs no instance of this fragment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RecentActivity.class);
        context.startActivity(intent);
    }

    private void registerUpdateReceiver() {
        IntentFilter intentFilterUpdateReceiver = new IntentFilter();
        intentFilterUpdateReceiver.addAction("ACTION_UPDATE_FAVOURITE");
        intentFilterUpdateReceiver.addAction("ACTION_ADD_ITEM");
        intentFilterUpdateReceiver.addAction("ACTION_DELETE_ITEM");
        intentFilterUpdateReceiver.addAction("action_rename_data");
        intentFilterUpdateReceiver.addAction("ACTION_UPDATE_ITEM");

        // Registered on the activity, so onDestroy must unregister from that same activity;
        // unregistering an unknown receiver throws.
        requireActivity().registerReceiver(receiver, intentFilterUpdateReceiver);
    }

    @Override
    protected void initView() {
        registerUpdateReceiver();
        // The recent-files query runs off the main thread. loadList() posts all view work back to the
        // UI thread, because views may only be touched there.
        new Thread(this::loadList).start();
    }

    private void loadList() {
        // The user may have left the screen before or while the query runs.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        list = FileManager.getInstance(activity).getRecentFiles();

        activity.runOnUiThread(() -> {
            // The fragment may have been removed while the query ran; in that case its binding is
            // left alone.
            if (!isAdded()) return;
            if (list.isEmpty()) {
                binding.ctNoFile.setVisibility(View.VISIBLE);
            } else {
                binding.ctNoFile.setVisibility(View.GONE);
            }

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ListFileAdapter(list, getContext());
            adapter.setDatabaseFile(true);
            adapter.setRecentFile(true);
            adapter.setListFileCallback(new ListFileCallback() {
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

                }

                @Override
                public void onClickFavorite() {
                    // Rebinds every row after a favourite tap so the changed state shows.
                    adapter.notifyDataSetChanged();
                }
            });
            adapter.setmCallback((key, item) -> {
                viewFile(item);
                logEvent("click_recent_open_files", "ps1ndf");
            });
            binding.recyclerView.setAdapter(adapter);
        });
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requireActivity throws if the fragment is no longer attached when it is destroyed.
        requireActivity().unregisterReceiver(receiver);
    }
}
