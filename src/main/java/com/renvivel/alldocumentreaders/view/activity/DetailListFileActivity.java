/*
 * Shows the files of one category, chosen by the "KEY_INDEX" extra, in a list sorted first by
 * "SORT_DATE". initView reads the index and, only when it is not -1, sets the sort button,
 * category, toolbar and adapter. A receiver registered in initView and unregistered in onDestroy
 * keeps the adapter in step with favourite, add, delete and rename broadcasts. Sort choices from
 * SortPopup and row taps both go through the adapter built in setListViewWithData; taps are logged
 * with an event name picked by index.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityDetailListFileBinding;
import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.executor.SortExecutor;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;
import com.renvivel.alldocumentreaders.view.popup.SortPopup;

import java.util.ArrayList;

public class DetailListFileActivity extends BaseActivity<ActivityDetailListFileBinding> {
    /**
     * -1 means no category was chosen; tracking and the search click both check this before
     * acting.
     */
    private int index = -1;
    /**
     * Built only when the index is valid and a category was found; sortPopup and the receiver call
     * it without a null check, so they rely on that.
     */
    private ListFileAdapter adapter;
    private Category category;
    private SortPopup sortPopup;

    public static void start(Context context, int fileTypeIndex) {
        Intent intent = new Intent(context, DetailListFileActivity.class);
        intent.putExtra("KEY_INDEX", fileTypeIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_list_file;
    }

    @Override
    protected void initView() {
        AdmobManager.getInstance().loadNative(
                this,
                "ca-app-pub-0000000000000000/0000000001",
                binding.frAd,
                R.layout.custom_banner_native);

        registerUpdateReceiver();
        // The popup hands the chosen sort text straight to adapter.sort.
        sortPopup = new SortPopup(this, (sortText, object) -> {
            adapter.sort(sortText);
        });

        // The local shadows the field; it is copied over so tracking and addEvent see the same
        // value. A missing extra gives -1.
        int index = getIntent().getIntExtra("KEY_INDEX", -1);
        this.index = index;
        if (index != -1) {
            setSortView(index);
            // The index is used directly as a list position, so it must be within the category
            // list's range.
            category = FileManager.getInstance(this).getCategoryList().get(index);
            setTopView();
            setListViewWithData();
        }
    }

    private void setSortView(int index) {
        // The recent and favourite lists get no sort button.
        if (index == Const.INDEX_RECENT || index == Const.INDEX_FAVOURITE) {
            binding.llToolbar.btnSort.setVisibility(View.GONE);
        } else {
            binding.llToolbar.btnSort.setVisibility(View.VISIBLE);
        }
    }

    private void setTopView() {
        if (category == null) return;


        Window window = getWindow();

        // The title is the category title and the Files string joined by a space.
        binding.llToolbar.txtTitle.setText(category.getTitle(this) + " " + getString(R.string.Files));
        binding.llToolbar.toolbar.setBackgroundColor(Color.parseColor(category.getColorTint()));
        // Clearing translucent status and enabling system-bar backgrounds lets the status bar
        // colour set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // update the status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            window.setStatusBarColor(Color.parseColor(category.getColorTint()));
        }

    }

    private void setListViewWithData() {
        if (category != null) {
            // The copy is sorted, so the category's own list keeps its order.
            ArrayList<ItemFile> listFile = new ArrayList<>(category.getList());
            SortExecutor.sort(listFile, "SORT_DATE");
            adapter = new ListFileAdapter(listFile, this);
            // The callback set here only logs the tap.
            adapter.setmCallback((key, object) -> {
                tracking();
            });
            binding.recycleView.setAdapter(adapter);
            if (category.getList().size() == 0) {
                // no files
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.recycleView.setVisibility(View.GONE);
            } else {
                binding.recycleView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Indexes 0 to 7 each map to one event name, so index 1 logs "click_open_pdf_files". Any other
     * index logs nothing.
     */
    private void tracking() {
        if (index == -1) return;
        switch (index) {
            case 0:
                EventLogger.firebaseLog(this, "click_open_all_files");
                break;
            case 1:
                EventLogger.firebaseLog(this, "click_open_pdf_files");
                break;
            case 2:
                EventLogger.firebaseLog(this, "click_open_ppt_files");
                break;
            case 3:
                EventLogger.firebaseLog(this, "click_open_word_files");
                break;
            case 4:
                EventLogger.firebaseLog(this, "click_open_excel_files");
                break;
            case 5:
                EventLogger.firebaseLog(this, "click_open_text_files");
                break;
            case 6:
                EventLogger.firebaseLog(this, "click_open_recent_files");
                break;
            case 7:
                EventLogger.firebaseLog(this, "click_open_favourite_files");
                break;
        }
    }

    /**
     * The receiver field is set by its initializer during construction, so it is non-null by the
     * time initView calls this.
     */
    private void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_UPDATE_FAVOURITE");
        intentFilter.addAction("ACTION_ADD_ITEM");
        intentFilter.addAction("ACTION_DELETE_ITEM");
        intentFilter.addAction("action_rename_data");
        registerReceiver(receiver, intentFilter);
    }

    private BroadcastReceiver receiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A favourite change refreshes only the row whose path arrives in "KEY_PATH".
            if (intent.getAction().equals("ACTION_UPDATE_FAVOURITE")) {
                String path = intent.getStringExtra("KEY_PATH");

                adapter.updateItem(path);
                return;
            }

            // New items reload the adapter from the category's list. The empty view is hidden once
            // that list has at least one entry.
            if (intent.getAction().equals("ACTION_ADD_ITEM")) {
                if (category != null) {
                    adapter.updateList(category.getList());
                    if (category.getList().size() > 0) {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.recycleView.setVisibility(View.VISIBLE);
                    }
                }

                return;
            }

            if (intent.getAction().equals("ACTION_DELETE_ITEM")) {
                String path = intent.getStringExtra("KEY_PATH");
                // A delete removes the row matching the path in "KEY_PATH".
                adapter.updateItemRemove(path);
                return;
            }

            if (intent.getAction().equals("action_rename_data")) {
                // For a rename, "KEY_PATH" carries the new path, and that row is refreshed.
                String newPath = intent.getStringExtra("KEY_PATH");
                adapter.updateItem(newPath);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in registerUpdateReceiver.
        unregisterReceiver(receiver);
    }

    @Override
    protected void addEvent() {
        binding.llToolbar.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.llSearch.getRoot().setOnClickListener(view -> {
            if (index != -1) {
                // Search opens a separate screen scoped to the same category index.
                SearchFileActivity.start(this, index);
            }
        });

        binding.llToolbar.btnSort.setOnClickListener(view -> {

            // The popup is anchored to the sort button and offset 200 pixels on x.
            sortPopup.show(binding.llToolbar.btnSort, 200, 0);
        });
    }
}
