/*
 * Shows the slides held in DocReaderActivity.listSlide as a numbered two-column grid with ad
 * entries mixed in, and keeps bookmarks for each file. Bookmarks are a BookmarkCache stored as
 * JSON in DocReaderActivity.mPrefs under the file path. initView loads that cache or saves an
 * empty one, and addBookmark and removeBookmark update the in-memory copy and write it back.
 * Tapping a slide broadcasts its index and closes the screen, and leaving by back broadcasts
 * ACTION_UPDATE_BOOKMARK.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityViewSlideBinding;
import com.renvivel.alldocumentreaders.model.BookmarkCache;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.renvivel.alldocumentreaders.utils.JsonUtils;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.adapter.ViewSlideAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityViewSlide extends BaseActivity<ActivityViewSlideBinding> {
    private ViewSlideAdapter slideAdapter;
    public static final List<MySlide> listSlide = new ArrayList<>();
    private String path;
    private BookmarkCache obj;

    public static void start(Context context, String filePath) {
        Intent intent = new Intent(context, ActivityViewSlide.class);
        intent.putExtra("FILE_PATH", filePath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_slide;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set the status bar color
            getWindow().setStatusBarColor(Color.parseColor("#D04524"));
        }
        path = getIntent().getStringExtra("FILE_PATH");
        // A missing entry is replaced by an empty cache that is saved at once, so later lookups
        // find stored JSON.
        if (getBookmarkFromJson() == null) {
            obj = new BookmarkCache(path, new ArrayList<>());
            saveCacheBookmark();
        } else {
            obj = getBookmarkFromJson();
        }
        Uri u = getIntent().getData();
        String fileName = getFileName(ActivityViewSlide.this, u);
        // getFileName returns an empty string for non-content URIs and when the query finds no
        // row, so the name falls back to the last segment of path.
        if(fileName.isEmpty()){
            File file = new File(path);
            fileName = file.getName();
        }
        binding.tvTitle.setText(fileName);
        listSlide.clear();
        numberForListSlide();
        // The same MySlide objects are shared, so the numbers set just above show in this grid.
        listSlide.addAll(DocReaderActivity.listSlide);

        // Example: 13 slides give adCounts 2, with ads after slides 6 and 12; 12 slides give 1,
        // with an ad after slide 6 only.
        int adCounts = (listSlide.size() - 1) / 6;
        // Lists of 1 to 6 slides get no ad from the loop, so one is appended at the end; an empty
        // list gets none, as (0 - 1) / 6 is 0 in Java.
        boolean isAddAdsLastPage = listSlide.size() < 7 && listSlide.size() >= 1;

        for (int i = 0; i < adCounts; i++) {
            // Each earlier ad shifts the later slides by one, hence the + i.
            int adInsertPosition = (i + 1) * 6 + i;
            listSlide.add(adInsertPosition, new MySlide().setAdType());
        }

        if (isAddAdsLastPage) {
            listSlide.add(new MySlide().setAdType());
        }
        slideAdapter = new ViewSlideAdapter(listSlide, this);
        binding.rcSlide.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rcSlide.setAdapter(slideAdapter);

        slideAdapter.setmCallback(new OnActionCallback() {

            @Override
            public void callback(String result, Object o) {
                MySlide slide = (MySlide) o;
                // The index comes from the ad-free source list, so bookmarks and the broadcast
                // index count only slides; results other than the three below are ignored.
                int index = DocReaderActivity.listSlide.indexOf(slide);
                switch (result) {
                    case "KEY_BOOKMARK":
                        addBookmark(index);
                        break;
                    case "KEY_NOT_BOOKMARK":
                        removeBookmark(index);
                        break;
                    case "KEY_CLICK_ITEM":
                        sendUpdateViewIntent(index);
                        break;
                }
            }

        });
    }

    private void numberForListSlide() {
        for (MySlide mySlide : DocReaderActivity.listSlide) {
            // Numbers are 1-based positions in the source list, set before ads are added to the
            // copy.
            int index = DocReaderActivity.listSlide.indexOf(mySlide);
            mySlide.setNumber(index + 1);
        }
    }

    private void sendUpdateViewIntent(int index) {
        Intent intent = new Intent();
        intent.setAction("ACTION_UPDATE_VIEW");
        // Sent before finish so a receiver of ACTION_UPDATE_VIEW gets the tapped slide's index.
        intent.putExtra("KEY_INDEX", index);
        sendBroadcast(intent);
        finish();
    }

    private void addBookmark(int index) {
        // The check reads the stored JSON, which saveCacheBookmark keeps equal to obj, so an index
        // is never stored twice.
        if (getBookmarkFromJson().getListPageBookMark().contains(index)) return;
        obj.getListPageBookMark().add(index);
        saveCacheBookmark();
    }


    private BookmarkCache getBookmarkFromJson() {
        String json = DocReaderActivity.mPrefs.getString(path, "");
        return JsonUtils.convertToObject(json);
    }

    private void removeBookmark(int index) {
        if (!getBookmarkFromJson().getListPageBookMark().contains(index)) return;
        // Integer.valueOf selects List.remove(Object), which removes the value index rather than
        // the element at that position.
        obj.getListPageBookMark().remove(Integer.valueOf(index));
        saveCacheBookmark();
    }


    private void saveCacheBookmark() {
        try {
            String json = JsonUtils.convertToJson(obj);
            DocReaderActivity.mPrefs.edit().putString(path, json).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFileName(Context context, Uri uri) {
        String result = "";
        try {
            if (uri.getScheme().equals("content")) {
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                }
            }
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The back arrow also routes here, so both back paths send the bookmark-update broadcast
        // before closing.
        sendBroadcast(new Intent("ACTION_UPDATE_BOOKMARK"));
        finish();
    }

}
