/*
 * Shows the files of one category passed in through the intent and lets the user sort them, search
 * them, or open one. The list is built half a second after setup, so a sort picked in the meantime
 * is only recorded on the sort options and applied once the adapter exists. A file interstitial ad
 * is kept in the shared StorageCommon slot: it is loaded on resume when that slot is empty, shown
 * after a file is opened, and cleared when closed.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.admob.control.AdmobManager;
import com.admob.control.funtion.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityCategoryDetailBinding;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.Item;
import com.renvivel.alldocumentreaders.view.adapter.ItemAdapter;
import com.renvivel.alldocumentreaders.view.adapter.ListFileAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryDetailActivity extends BaseActivity<ActivityCategoryDetailBinding> {
    private Category category;
    private ListFileAdapter adapter;
    /**
     * The order of these options is what the switch in sortList uses: 0 is name, 1 is created
     * time, 2 is size.
     */
    private List<Item> listSort = new ArrayList<>();
    /**
     * Starts at 0 with no option checked, so the list stays in its given order until the user
     * picks a sort.
     */
    private int currentSort;

    @Override
    protected void initView() {
        initList();
        initListSort();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is held in a shared singleton, so an ad already loaded is reused and a
        // new load only starts after the last one was shown and cleared.
        if (StorageCommon.getInstance().getInterFile() == null) initAds();
    }

    private void initAds() {
        AdmobManager.getInstance().loadInterAds(this, getString(R.string.inter_file), new AdCallback() {
            @Override
            public void interCallback(InterstitialAd interstitialAd) {
                super.interCallback(interstitialAd);

                StorageCommon.getInstance().setInterFile(interstitialAd);
            }
        });
    }

    private void initListSort() {
        listSort.add(new Item(R.drawable.ic_sort_az, "Order by file name"));
        listSort.add(new Item(R.drawable.ic_sort_time, "Order by created time"));
        listSort.add(new Item(R.drawable.ic_sort_size, "Order by size"));
    }


    /**
     * A new popup and adapter are built on each tap, but all share listSort, so the check mark
     * from the last choice carries over.
     */
    private PopupWindow popupWindowsort() {
        PopupWindow popupWindow = new PopupWindow(this);
        RecyclerView view = new RecyclerView(this);
        view.setLayoutManager(new LinearLayoutManager(this));
        ItemAdapter itemAdapter = new ItemAdapter(listSort, this);
        itemAdapter.setmCallback((key, data) -> {
            // The callback's data is used as both an index into listSort and the switch case
            // below, so it must be 0, 1 or 2.
            currentSort = (int) data;
            sortList();
            popupWindow.dismiss();
        });
        view.setAdapter(itemAdapter);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    private void sortList() {
        for (Item item : listSort) {
            // Clearing every mark first leaves exactly one option checked.
            item.setCheck(false);
        }
        listSort.get(currentSort).setCheck(true);
        // The adapter is still null during the 500 ms delay in initList, but the check mark above
        // is kept so the delayed setup can apply the sort.
        if (adapter == null) return;
        switch (currentSort) {
            case 0:
                adapter.sortAZ();
                break;
            case 1:
                adapter.sortDate();
                break;
            case 2:
                adapter.sortSize();
                break;
        }
    }

    private void initList() {
        category = (Category) getIntent().getSerializableExtra("data");
        if (category == null) return;
        binding.tvTitle.setText(category.getTitle());
        // reserve position 4 of the list for a non-file row
        if (category.getList().size() > 4) {
            // For a list of 6 files, index 4 becomes null and the old items 4 and 5 move to 5 and
            // 6, making 7 rows; lists of 4 or fewer stay as they are.
            category.getList().add(4, null);
        }
        // This Handler uses the looper of the thread running initView, so the adapter is built on
        // that thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter = new ListFileAdapter(category.getList(), CategoryDetailActivity.this);
                adapter.setmCallback(CategoryDetailActivity.this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(CategoryDetailActivity.this));
                binding.recyclerView.setAdapter(adapter);
                // A sort chosen before the list was set up is applied now.
                if (listSort.get(currentSort).isCheck()) sortList();
            }
        }, 500);

    }

    @Override
    public void callback(String key, Object data) {
        if (key.equals("KEY_CLICK_ITEM")) {
            // The file is opened first, then the stored interstitial is passed to the ad manager.
            viewFile(data);
            AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterFile(), new AdCallback() {
                @Override
                public void onAdClosed() {
                    // Emptying the slot lets the next onResume load a fresh ad.
                    StorageCommon.getInstance().setInterFile(null);
                }
            });
        }
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.ivSearch.setOnClickListener(view -> {
            // The search screen reads its category by position in FileManager's list; a category's type names it there.
            List<Category> categories = FileManager.getInstance(this).getCategoryList();
            for (int i = 0; i < categories.size(); i++) {
                // The loop does not stop at a match, so each category with the same type starts
                // the search screen with its own index.
                if (categories.get(i).getType().equals(category.getType())) SearchFileActivity.start(this, i);
            }
        });
        binding.ivSortAz.setOnClickListener(view -> {
            // The popup opens one pixel right of and below the sort icon.
            popupWindowsort().showAsDropDown(view, 1, 1);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_detail;
    }


}
