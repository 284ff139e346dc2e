/*
 * Shows one file category, chosen by an index in the launching intent, as a date-sorted list that
 * the search field filters as the user types. initView reads the index, tints the toolbar and
 * status bar with the category's colour, and builds the adapter from a copy of the category's
 * files. The sort popup, the text watcher and the broadcast receiver all act on that one adapter.
 * The receiver is registered in initView and unregistered in onDestroy, so favourite, add, delete
 * and rename broadcasts update the list only while this screen exists.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivitySearchFileBinding;
import com.renvivel.alldocumentreaders.executor.SortExecutor;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.view.adapter.list_file.SearchListFileAdapter;
import com.renvivel.alldocumentreaders.view.popup.SortPopup;

import java.util.ArrayList;

public class SearchFileActivity extends BaseActivity<ActivitySearchFileBinding> {
    private SearchListFileAdapter adapter;
    private SortPopup sortPopup;
    private Category category;

    /**
     * Favourite changes and renames both refresh the row found by the KEY_PATH extra, and a
     * deletion removes by path. An added item carries no path here, so it only redraws the
     * adapter's current list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_UPDATE_FAVOURITE")) {
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItem(path);
            } else if (intent.getAction().equals("ACTION_ADD_ITEM")) {
                adapter.notifyDataSetChanged();
            } else if (intent.getAction().equals("ACTION_DELETE_ITEM")) {
                String path = intent.getStringExtra("KEY_PATH");
                adapter.updateItemRemove(path);
            } else if(intent.getAction().equals("action_rename_data")) {
                String s = intent.getStringExtra("KEY_PATH");
                adapter.updateItem(s);
            }
        }
    };

    /**
     * The index is a position in FileManager's category list; initView treats -1 as "no category".
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, SearchFileActivity.class);
        intent.putExtra("KEY_INDEX", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_file;
    }

    @Override
    protected void initView() {
        //banner
        AdmobManager.getInstance().loadNative(this, "YOUR_NATIVE_AD_UNIT_ID", binding.frAd,R.layout.custom_banner_native);

        registerUpdateReceiver();
        // The popup's data argument is ignored; only the sort key reaches the adapter.
        sortPopup = new SortPopup(this, (key, data) -> {
            adapter.sort(key);
        });
        // A missing extra yields -1, which skips all category setup: no adapter is built, and
        // doSearchFile then returns at once for every query.
        int index = getIntent().getIntExtra("KEY_INDEX", -1);
        if (index != -1) {
            setSortView(index);
            // The index must be a valid position in the category list, or get throws.
            category = FileManager.getInstance(this).getCategoryList().get(index);
            binding.llToolbar.txtTitle.setText(category.getTitle(this) + " " + getString(R.string.Files));
            binding.llToolbar.toolbar.setBackgroundColor(Color.parseColor(category.getColorTint()));
            Window window = getWindow();
            // The translucent flag must be cleared and system bar drawing enabled, or the status
            // bar colour set below has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor(category.getColorTint()));
            }
            setListView();
        }
        // Focusing the field and opening the keyboard lets the user type a query straight away.
        binding.inputSearch.requestFocus();
        showKeyboard(binding.inputSearch);
    }

    /**
     * The recent and favourite categories get no sort button; every other index shows it.
     */
    private void setSortView(int index) {
        if (index == Const.INDEX_RECENT || index == Const.INDEX_FAVOURITE) {
            binding.llToolbar.btnSort.setVisibility(View.GONE);
        } else {
            binding.llToolbar.btnSort.setVisibility(View.VISIBLE);
        }
    }

    private void setListView() {
        if (category == null) {
            return;
        }
        // Sorting a copy leaves the category's own list in its original order.
        ArrayList<ItemFile> list = new ArrayList(category.getList());
        SortExecutor.sort(list, "SORT_DATE");
        adapter = new SearchListFileAdapter(list, this);
        binding.recycleView.setAdapter(adapter);
        // Checks the category's list, which has the same size as the copy; an empty category shows
        // the empty view instead of the list.
        if (category.getList().size() == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
        } else {
            binding.recycleView.setVisibility(View.VISIBLE);
        }
    }

    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_FAVOURITE");
        filter.addAction("ACTION_ADD_ITEM");
        filter.addAction("ACTION_DELETE_ITEM");
        filter.addAction("action_rename_data");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void addEvent() {
        binding.llToolbar.btnSort.setOnClickListener(v -> {
            // Shows the popup anchored to the sort button, offset 200 horizontally.
            sortPopup.show(binding.llToolbar.btnSort, 200, 0);

        });
        binding.llToolbar.btnBack.setOnClickListener(v1 -> {
            onBackPressed();
        });
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button appears only while there is text, and every change, including
                // clearing to "", reruns the search.
                if (s.toString().equals("")) {
                    binding.btnCloseSearch.setVisibility(View.GONE);
                } else {
                    binding.btnCloseSearch.setVisibility(View.VISIBLE);
                }
                doSearchFile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnCloseSearch.setOnClickListener(v -> {
            // Setting empty text fires onTextChanged, which hides this button and searches with
            // "".
            binding.inputSearch.setText("");
        });
    }

    /**
     * Visibility follows the count after filtering: a query matching no file gives 0 items, so the
     * empty view replaces the list.
     */
    private void doSearchFile(String s) {
        if (adapter == null) {
            return;
        }
        adapter.search(s);
        if (adapter.getItemCount() > 0) {
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so broadcasts stop reaching the adapter once
        // the screen is gone.
        unregisterReceiver(receiver);
    }
}
