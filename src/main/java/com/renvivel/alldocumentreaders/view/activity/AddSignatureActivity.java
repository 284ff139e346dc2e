/*
 * Lists the PDF files held in the shared category list so the user can pick one to sign, then
 * opens the picked file in DigitalSignatureActivity. initView colours the status bar, builds the
 * receiver, starts the background load and requests a native ad. loadList fills list on a worker
 * thread, then builds the adapter on the UI thread. Search narrows list in place against the
 * listForRecovery snapshot, using listForRemove as scratch space. isSearching is static, so every
 * instance of the activity shares one value.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.base.manager.AdmobManager;
import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityAddSignatureBinding;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.ListFileCallback;
import com.renvivel.alldocumentreaders.view.OnCommonCallback;
import com.renvivel.alldocumentreaders.view.adapter.list_file.ListFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddSignatureActivity extends BaseActivity<ActivityAddSignatureBinding> {
     /**
      * Null until the UI-thread block in loadList runs; filterList checks this and skips filtering
      * before then.
      */
     ListFileAdapter adapter;
    /**
     * Rows handed to the adapter; search removes from and restores into this same list.
     */
    private final List<ItemFile> list = new ArrayList<>();
    /**
     * Full PDF list captured when the adapter is built; each search rebuilds list from it before
     * filtering.
     */
    private final List<ItemFile> listForRecovery = new ArrayList<>();
    /**
     * Items that failed the current key; recoveryList clears it at the start of every filter pass.
     */
    private final List<ItemFile> listForRemove = new ArrayList<>();
    public static boolean isSearching;
    private BroadcastReceiver receiver;

    /**
     * Plain launch with no extras; the list comes from the shared category data, not the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddSignatureActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_signature;
    }

    @Override
    protected void initView() {

        // Window.setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#E53136"));
        }
        registerUpdateReceiver();
        loadView();
        AdmobManager.getInstance().loadNative(
                this,
                "ca-app-pub-3940256099942544/2247696110",
                binding.frAd,
                R.layout.custom_banner_native, Color.parseColor("#E53136")
        );
    }

    /**
     * The list is built on a new worker thread, and loadList() posts all view work back to the UI
     * thread.
     */
    private void loadView() {
        new Thread(this::loadList).start();
    }

    private void registerUpdateReceiver() {
        // Each broadcast reloads the whole list on a new worker thread.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadView();
            }
        };
    }

    @Override
    protected void addEvent() {
        evenSearch();
        binding.ivBack.setOnClickListener(view -> finish());
        // A View holds one click listener, so this one replaces the ivSearch listener set in
        // evenSearch just above; a tap runs showViewSearch and prepareSearch without that
        // listener's logEvent call.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showViewSearch(true);
                prepareSearch();
            }
        });
    }


    private void loadList() {
        // Runs on the worker thread, so all view updates below must go through runOnUiThread.
        filterCatagory("PDF");
        runOnUiThread(() -> {
            if (list.isEmpty()) {
                binding.ctNoFile.setVisibility(View.VISIBLE);
            } else {
                binding.ctNoFile.setVisibility(View.GONE);
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ListFileAdapter(list, this);
            // The snapshot is taken after filtering, so search only ever sees PDF rows.
            listForRecovery.addAll(list);
            adapter.setDatabaseFile(true);
            adapter.setListFileCallback(new ListFileCallback() {
                @Override
                public void onDelete() {

                }

                @Override
                public void onClickFavorite() {
                    // A favourite toggle can change any row's icon, so every row is rebound.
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


    /**
     * Copies the PDF category's items into list, then keeps only paths ending in ".pdf"; the match
     * is case-sensitive, so "a.pdf" stays but "A.PDF" is dropped.
     */
    private void filterCatagory(String type) {
        list.addAll(BaseFileManager.categoryList.get(Const.INDEX_PDF).getList());
        // The copy is iterated so that list can be cleared and refilled without changing the
        // collection being looped over.
        List<ItemFile> listPdf = new ArrayList<>();
        listPdf.addAll(list);
        list.clear();
        for (ItemFile item :
                listPdf) {
            if (item.getPath().endsWith(".pdf")) {
                list.add(item);
            }
        }


    }

    /**
     * true swaps the back button, title and search icon for the search field; false restores them.
     */
    private void showViewSearch(boolean isShow) {
        if (isShow) {
            binding.ivBack.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivSearch.setVisibility(View.GONE);

            binding.frEdtSearch.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.VISIBLE);

            binding.frEdtSearch.setVisibility(View.GONE);
        }
    }

    private void prepareSearch() {
        isSearching = true;
        enableFocus(binding.edtSearch);
        showKeyboard(binding.edtSearch);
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
     * Setting the text to "" fires afterTextChanged with an empty key; every name contains "", so
     * the full list comes back.
     */
    private void cancelSearch() {
        showViewSearch(false);
        isSearching = false;
        binding.edtSearch.setText("");
        disableFocus(binding.edtSearch);
        hideKeyboard(binding.edtSearch);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isSearching) {
            cancelSearch();
        }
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

    /**
     * The field starts unfocusable, so it only takes input after a tap calls prepareSearch.
     */
    private void evenSearch() {
        disableFocus(binding.edtSearch);

        binding.edtSearch.setOnHideKeyboardListener(() -> {
            disableFocus(binding.edtSearch);
        });
        binding.edtSearch.setOnClickListener(view -> {
            prepareSearch();
        });

        binding.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Done only hides the keyboard and drops focus; returning false leaves the default
            // editor handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                disableFocus(binding.edtSearch);
                hideKeyboard(binding.edtSearch);
            }
            return false;
        });
        binding.edtSearch.addTextChangedListener(new OnCommonCallback() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String keySearch = editable.toString();

                // The list is filtered before the empty view is toggled, so the toggle reflects
                // the filtered count.
                filterList(keySearch);

                if (list.size() == 0) {
                    binding.ctNoFile.setVisibility(View.VISIBLE);
                } else {
                    binding.ctNoFile.setVisibility(View.GONE);
                }
            }
        });

        binding.ivSearch.setOnClickListener(view -> {
            showViewSearch(true);

            prepareSearch();

            logEvent("click_home_a_file_searchresult", "aj2tja");
        });

        binding.btCloseSearch.setOnClickListener(view -> {
            cancelSearch();
        });
    }

    /**
     * Example: list is [Report.pdf, notes.pdf] and the key is "REP". Lowercased, "rep" is not in
     * "notes.pdf", so that item goes into listForRemove and is removed at index 1. The method
     * returns 1.
     */
    private int filterList(String key) {

        if (adapter == null) {
            return list.size();
        }

        // Every key starts from the full snapshot, so deleting characters widens the result again.
        recoveryList();

        for (ItemFile item : list) {
            if (!item.getNameFile().toLowerCase().contains(key.toLowerCase())) {
                listForRemove.add(item);
            }
        }

        // Removal happens in a second loop because removing from list inside the first for-each
        // would throw ConcurrentModificationException.
        for (ItemFile item : listForRemove) {
            // The index is read before removal so the adapter is told the row's old position.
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
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void viewFile(Object object) {
        // The adapter callback passes the tapped ItemFile as a plain Object.
        ItemFile item = (ItemFile) object;

        // The file is passed three ways: as a file URI, its display name and its raw path.
        DigitalSignatureActivity.start(this, Uri.fromFile(new File(item.getPath())), item.getNameFile(), item.getPath());
    }
}
