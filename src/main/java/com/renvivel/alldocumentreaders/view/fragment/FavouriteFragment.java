/*
 * Shows the user's favourite files, queried from FileManager on a background thread and bound to a
 * list adapter on the UI thread, with an empty-state view when there are none. A broadcast
 * receiver is registered when the view is set up and unregistered in onDestroy. It keeps the list
 * in step with favourite, delete and rename events sent from elsewhere. Tapping an item opens it
 * through viewFile.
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
import com.renvivel.alldocumentreaders.databinding.FragmentFavouriteBinding;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.activity.FavouriteActivity;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavouriteFragment extends BaseFragment<FragmentFavouriteBinding> {

    private ListFileAdapter adapter;
    private List<ItemFile> list = new ArrayList<>();
    private Category category;

    /**
     * Opens the favourites screen by starting FavouriteActivity; it does not create or attach this
     * fragment itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FavouriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Registers the receiver on the activity for five actions; onDestroy must unregister that same
     * receiver from the same activity.
     */
    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_FAVOURITE");
        filter.addAction("ACTION_ADD_ITEM");
        filter.addAction("ACTION_DELETE_ITEM");
        filter.addAction("action_rename_data");
        filter.addAction("ACTION_UPDATE_ITEM");
        requireActivity().registerReceiver(receiver, filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @Override
    protected void initView() {
        registerUpdateReceiver();
        // The favourites query runs off the main thread. The receiver is already registered at
        // this point but ignores events until loadList has created the adapter.
        new Thread(this::loadList).start();
    }

    @Override
    protected void addEvent() {

    }

    private void loadList() {
        // The user may have left the screen before or while the query runs.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Replaces the field with the query result on the worker thread; the UI block below reads
        // this new list.
        list = FileManager.getInstance(activity).getFavouriteFiles();
        activity.runOnUiThread(() -> {
            // The fragment may have been detached while the query ran, in which case the views are
            // not touched.
            if (!isAdded()) return;
            if (list.isEmpty()) {
                binding.ctNoFile.setVisibility(View.VISIBLE);
            } else {
                binding.ctNoFile.setVisibility(View.GONE);
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ListFileAdapter(list, getContext());
            adapter.setDatabaseFile(true);
            adapter.setListFileCallback(new ListFileCallback() {
                @Override
                public void onClickMore() {
                }

                // Only the favourite toggle triggers a redraw; the other callbacks do nothing
                // here.
                @Override
                public void onClickFavorite() {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onRename() {

                }

                @Override
                public void onShare() {

                }

                @Override
                public void onDelete() {
                }
            });
            // Item taps hand the tapped data to viewFile, and the key is ignored.
            adapter.setmCallback((key, data) -> {
                viewFile(data);
            });
            binding.recyclerView.setAdapter(adapter);
        });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Until the first load has set up the list there is no adapter to update.
            if (adapter == null) return;
            // Re-queries all favourites, swaps them into the adapter and updates the empty-state
            // view to match the new count.
            if (Objects.equals(intent.getAction(), "ACTION_UPDATE_FAVOURITE")) {
                final List<ItemFile> favouriteFiles = FileManager.getInstance(requireContext()).getFavouriteFiles();
                requireActivity().runOnUiThread(() -> {
                    adapter.updateList(favouriteFiles);
                    if (favouriteFiles.isEmpty()) {
                        binding.ctNoFile.setVisibility(View.VISIBLE);
                    } else {
                        binding.ctNoFile.setVisibility(View.GONE);
                    }
                });
            } else if (intent.getAction().equals("ACTION_ADD_ITEM")) {
                if (category != null) {
                    adapter.updateList(category.getList());
                }
            } else if (intent.getAction().equals("ACTION_UPDATE_ITEM")) {
                if (category != null) {
                    adapter.updateList(FileManager.getInstance(requireContext()).getFavouriteFiles());
                }
            } else if (intent.getAction().equals("ACTION_DELETE_ITEM")) {
                // Delete and rename events carry the affected file's path in the KEY_PATH extra,
                // which is passed to the adapter to update that entry.
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItemRemove(path);
            } else if (intent.getAction().equals("action_rename_data")) {
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItem(path);
            }
        }
    };

    /**
     * Unregisters the receiver that initView registered on the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(receiver);
    }
}
