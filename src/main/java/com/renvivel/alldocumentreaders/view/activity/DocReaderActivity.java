/*
 * Shows an office document (word-processing, spreadsheet, presentation or plain text) inside the
 * frame and scroll bar that the BaseDocActivity superclass asks for, and tints the toolbar and
 * status bar by format. The format comes from the intent's MIME type, or else from the path's
 * extension. initView builds the UI, binds one SlideAdapter to two thumbnail lists and registers a
 * broadcast receiver. Once the superclass reports the file opened, openFileFinish fills the static
 * listSlide with one placeholder per presentation slide and restores bookmarks from preferences
 * stored as JSON under the file path. It then renders thumbnails, first in an AsyncTask and then
 * in a background thread that retries every two seconds. Toolbar buttons cover share, page jump,
 * dark mode, PDF conversion, orientation swap, favourites, slideshow and the bookmark list; most
 * of them log analytics through Firebase and Adjust.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.common.control.base.manager.AdmobManager;
import com.common.control.base.manager.AppOpenManager;
import com.common.control.interfaces.PermissionCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.consent_dialog.ConsentDialogManager;
import com.renvivel.alldocumentreaders.databinding.ActivityReaderBinding;
import com.renvivel.alldocumentreaders.doctopdf.BitmapToPdf;
import com.renvivel.alldocumentreaders.doctopdf.ExcelToPDFAsync;
import com.renvivel.alldocumentreaders.doctopdf.OnPDFCreatedInterface;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.BookmarkCache;
import com.renvivel.alldocumentreaders.model.BookmarkModel;
import com.renvivel.alldocumentreaders.model.FavoriteFile;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.renvivel.alldocumentreaders.notification.MyNotificationManager;
import com.renvivel.alldocumentreaders.utils.CommonUtil;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.utils.JsonUtils;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.adapter.SlideAdapter;
import com.renvivel.alldocumentreaders.view.dialog.BookmarkBottomDialog;
import com.renvivel.alldocumentreaders.view.dialog.IntroPermissionDialog;
import com.renvivel.alldocumentreaders.view.dialog.JumpDialog;
import com.renvivel.alldocumentreaders.view.dialog.PermissionStorageDialog;
import com.renvivel.alldocumentreaders.view.widget.ExampleAppWidgetProvider;
import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.officereader.BaseDocActivity;
import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.ss.control.ExcelView;
import com.wxiwei.office.ss.view.SheetView;
import com.wxiwei.office.wp.control.Word;
import com.wxiwei.office.wp.scroll.ScrollBarView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fills the hooks that BaseDocActivity calls (layout, document frame, scroll bar, page and zoom
 * callbacks, open finish and errors) and adds the reader's toolbar, thumbnail strip and bookmark
 * handling on top.
 */
public class DocReaderActivity extends BaseDocActivity {
    private ActivityReaderBinding binding;
    /**
     * Assigned in initView from this activity's private preferences; each document's bookmark
     * cache is stored as a JSON string keyed by its path. Because the field is static, every
     * instance shares the most recent assignment.
     */
    public static SharedPreferences mPrefs;
    /**
     * One MySlide per presentation slide, indexed from zero, so slide number n sits at index n -
     * 1. It is static, so all instances share it, and openFileFinish clears and refills it for
     * each presentation.
     */
    public static final List<MySlide> listSlide = new ArrayList<>();
    /**
     * Rebuilt by getCacheBookmark to hold the slides of listSlide whose bookmark flag is set.
     */
    public static final List<MySlide> listSlideSelect = new ArrayList<>();
    /**
     * In-memory bookmark cache for the current path. addBookmark and removeBookmark change it and
     * then persist the whole object, and getListBookmarked replaces it with a fresh copy parsed
     * from preferences.
     */
    private BookmarkCache obj;
    private SlideAdapter adapter;
    private String path;
    private Handler handler;
    private Presentation slideView;
    /**
     * Started by LoadSlide.onPostExecute to keep rendering missing thumbnails; onDestroy
     * interrupts it.
     */
    private Thread threadLoadSlide;
    /**
     * Reused for each opening of the bookmark dialog; the bookmark button clears and refills it.
     */
    private final ArrayList<BookmarkModel> listBookmark = new ArrayList<>();
    /**
     * Posted by changeZoom so that the zoom percentage label disappears shortly after the last
     * zoom change.
     */
    private final Runnable timeHideZoomRd = () -> binding.tvZoom.setVisibility(View.GONE);
    /**
     * File extension including its dot, for example ".docx", set in initView. Most format-specific
     * branches compare its lowercase form, and event names drop the dot with substring(1).
     */
    private String extensionHasPoint = ".docx";
    /**
     * Page number from pageChanged, counted from one; getThumbnail passes it to the page and slide
     * renderers.
     */
    private int currentPage;
    private boolean isDarkMode = false;
    private boolean isFileError = false;
    /**
     * scrollHandler and scrollRunnable make the scroll bar visible again a short time after
     * changeScrollBarPos hides it.
     */
    private Handler scrollHandler = new Handler();
    private Runnable scrollRunnable = () -> binding.scrollView.setCanVisible(true);

    /**
     * The path travels as the "filePath" extra, while the URI and MIME type go in as intent data
     * and type. initView later reads the type to pick colors and the data to find the display
     * name. The read-permission flag lets this activity open a content URI that the caller was
     * granted.
     */
    public static void start(Context context, String path, Uri uri, String type) {
        Intent intent = new Intent(context, DocReaderActivity.class);
        intent.putExtra("filePath", path);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }

    /**
     * Builds a two-state background: the selected state is a rounded fill of the given color, and
     * every other state is white with a thin light-grey border. StateListDrawable uses the first
     * state set that matches, so the empty set, which matches everything, has to be added last.
     */
    public static StateListDrawable makeSelector(int color) {
        StateListDrawable res = new StateListDrawable();
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setCornerRadius(20);
        pressedDrawable.setColor(color);
        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setCornerRadius(20);
        defaultDrawable.setColor(Color.WHITE);
        defaultDrawable.setStroke(1, Color.parseColor("#E5E5E5"));
        res.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
        res.addState(new int[]{}, defaultDrawable);
        return res;
    }


    /**
     * For a content URI, reads DISPLAY_NAME from the first row of the resolver query. fileName
     * starts as "", not null, so any other scheme returns "" straight away and initView then falls
     * back to the File name of the path. The last-segment fallback on uri.getPath() runs only when
     * the column value itself is null. Any exception, including a null uri, is printed, and the
     * value reached so far is returned.
     */
    @SuppressLint("Range")
    public static String getFileName(Context context, Uri uri) {
        String fileName = "";
        try {
            if (uri.getScheme().equals("content")) {
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    {
                        if (cursor != null && cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    }
                }
            }
            if (fileName!=null){return fileName;}else {
                fileName = uri.getPath();
                int cut = fileName.lastIndexOf('/');
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1);
                    return fileName;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Returns everything after the last slash. With no slash, lastIndexOf gives -1, so start + 1
     * is 0 and the whole string comes back. For example, "dir/out.pdf" gives "out.pdf" and
     * "out.pdf" gives "out.pdf". Used to fill the MediaStore display name after a conversion.
     */
    public static String getFileName(String filePath) {
        if (filePath == null) return null;
        String fileName = null;
        int start = filePath.lastIndexOf("/");
        if (start < filePath.length()) {
            fileName = filePath.substring(start + 1);
        }
        return fileName;
    }

    /**
     * The binding field is assigned only here, so every other method that touches binding depends
     * on the superclass having called this first.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityReaderBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected FrameLayout getFrameLayoutDoc() {
        return binding.frDoc;
    }

    @Override
    protected ScrollBarView getScrollBarView() {
        return binding.scrollView;
    }

    /**
     * Matches the lowercase path against known suffixes and returns a hex color string. For
     * example, "Notes.TXT" is lowercased and matched as text, so it returns the text color and
     * logs "first_time_open_txt". PDF gets its own color but logs no event, and unknown extensions
     * share the spreadsheet color.
     */
    protected String getColorAppForPath(String path) {
        String color;
        if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_ppt");
            color = "#D04524";
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_xls");
            color = "#00733B";
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_docx");
            color = "#1A60C2";
        } else if (path.toLowerCase().endsWith(".pdf")) {
            color = "#B30B00";
        } else if (path.toLowerCase().endsWith(".txt")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_txt");
            color = "#251D36";
        } else {
            color = "#00733B";
        }
        return color;
    }

    /**
     * Checks only ACTION_DOWN: if the consent manager shows its dialog for this touch, the event
     * is consumed here and the document views never receive the down event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean shown = ConsentDialogManager.getInstance().showConsentDialogOnButtonClick(this);
            if (shown) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the MIME type with exact string equality, so a type that carries parameters, such
     * as "text/plain; charset=utf-8", falls through to the default color. The colors and
     * first-time events match getColorAppForPath; initView uses this method only when the intent
     * type is non-null and non-empty.
     */
    protected String getColorAppForType(String mimeType) {
        String color;
        if (mimeType.equals("application/vnd.ms-word") || mimeType.equals("application/msword") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                mimeType.equals("application/vnd.ms-word.document.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-word.template.macroenabled.12")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_docx");
            color = "#1A60C2";
        } else if (mimeType.equals("application/vnd.ms-excel") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                mimeType.equals("application/vnd.ms-excel.sheet.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-excel.template.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-excel.addin.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_xls");
            color = "#00733B";
        } else if (mimeType.equals("application/vnd.ms-powerpoint") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.template") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") ||
                mimeType.equals("application/vnd.ms-powerpoint.template.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_ppt");
            color = "#D04524";
        } else if (mimeType.equals("text/plain")) {
            CommonUtil.logEventFirstTime(this, "first_time_open_txt");
            color = "#251D36";
        } else {
            color = "#00733B";
        }
        return color;
    }

    /**
     * Maps the path extension to the event name for a failed open; extensions not listed get the
     * PDF event name.
     */
    protected String getEventErrorForPath(String path) {
        String error;
        if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            error = "open_bad_file_ppt";
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            error = "open_bad_file_xls";
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            error = "open_bad_file_doc";
        } else if (path.toLowerCase().endsWith(".pdf")) {
            error = "open_bad_file_pdf";
        } else if (path.toLowerCase().endsWith(".txt")) {
            error = "open_bad_file_text";
        } else {
            error = "open_bad_file_pdf";
        }
        return error;
    }

    /**
     * The MIME-type counterpart of getEventErrorForPath, with the same exact-equality matching.
     * loadDocError prefers it whenever the intent carries a type.
     */
    protected String getEventErrorForType(String mimeType) {
        String error;
        if (mimeType.equals("application/vnd.ms-word") || mimeType.equals("application/msword") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                mimeType.equals("application/vnd.ms-word.document.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-word.template.macroenabled.12")) {
            error = "open_bad_file_doc";
        } else if (mimeType.equals("application/vnd.ms-excel") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                mimeType.equals("application/vnd.ms-excel.sheet.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-excel.template.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-excel.addin.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            error = "open_bad_file_xls";
        } else if (mimeType.equals("application/vnd.ms-powerpoint") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.template") ||
                mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") ||
                mimeType.equals("application/vnd.ms-powerpoint.template.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") ||
                mimeType.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            error = "open_bad_file_ppt";
        } else if (mimeType.equals("text/plain")) {
            error = "open_bad_file_text";
        } else {
            error = "open_bad_file_pdf";
        }
        return error;
    }

    /**
     * The order of steps matters. The path is normalized and the extension derived before the
     * color, adapter, title and theme code read them, and a path without a dot ends the activity
     * before the receiver is registered.
     */
    @Override
    protected void initView(String path) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        CommonUtil.logEventFirstTime(this, "first_time_open_file");
        // load banner
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
        this.path= path;
        // A null path becomes "", so the dot check below runs without a null check; "" has no dot,
        // so the activity then finishes.
        if (path==null) {
            path="";
            this.path = path;
        }
        if (path.lastIndexOf(".") == -1) {
            finish();
            return;
        } else {
            // The extension keeps its dot and its case, for example "/docs/Plan.DOCX" gives
            // ".DOCX", which is why later checks lowercase it first.
            extensionHasPoint = path.substring(path.lastIndexOf("."));
            // A path ending in a bare dot would leave the extension as "."; in that case the
            // extension comes from the intent's MIME type through getFileExtention.
            if (path.endsWith(".") && getIntent().getType() != null) {
                extensionHasPoint = "." + getFileExtention(getIntent().getType());
            }
        }

        String color;
        // Color priority: a non-empty MIME type first, then the path, then the default spreadsheet
        // color.
        String type = getIntent().getType();
        if (type!=null&&!type.equals("")) {
            color = getColorAppForType(type);
        } else if (path!=null&&!path.equals("")) {
            color = getColorAppForPath(path);
        } else {
            color = "#00733B";
        }

        // The status bar and the page badge tint are set only on API 21 and later; the toolbar
        // background is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
            binding.tvPage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
        binding.layoutToolbar.setBackgroundColor(Color.parseColor(color));
        // mPrefs must be assigned before any bookmark method runs, since each of them reads or
        // writes through it.
        mPrefs = getPreferences(MODE_PRIVATE);
        Log.d("android_log", "initView: load banner");
        // A single adapter feeds both the horizontal and the vertical list, so selection and
        // thumbnails stay the same in both; changeSwipe decides which of the two frames is
        // visible.
        adapter = new SlideAdapter(listSlide, this);
        // The callback finds the slide's index with indexOf on listSlide. A click moves to the
        // slide, selects it and renders its thumbnail if it has none. The bookmark keys record the
        // zero-based index and add it to, or remove it from, the cache.
        adapter.setmCallback((key, data) -> {
            MySlide slide = (MySlide) data;
            int position = listSlide.indexOf(slide);
            switch (key) {
                case "KEY_CLICK_ITEM":
                    gotoSlide(position);
                    updateList(position);
                    try {
                        loadImage(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "KEY_BOOKMARK":
                    logEvent("click_reader_add_bookmark ");
                    slide.setStt(position);
                    addBookmark(position);
                    break;
                case "KEY_NOT_BOOKMARK":
                    logEvent("click_reader_remove_bookmark");
                    removeBookmark(position);
                    break;
            }
        });
        binding.rvSlide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSlide.setAdapter(adapter);
        binding.rvSlideVertical.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvSlideVertical.setAdapter(adapter);
        // The title is the provider's display name when one exists, otherwise the file name taken
        // from the normalized path.
        String fileName = getFileName(this, getIntent().getData());
        if (fileName.isEmpty()) {
            fileName = new File(this.path).getName();
        }
        binding.tvTitle.setText(fileName);
        // Spreadsheets have no page badge, so it is hidden for them.
        if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            binding.tvPage.setVisibility(View.GONE);
        }
        // Both actions reach broadcastBookmark, but only ACTION_UPDATE_VIEW leads to any work
        // there.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_UPDATE_BOOKMARK");
        intentFilter.addAction("ACTION_UPDATE_VIEW");
        registerReceiver(broadcastBookmark, intentFilter);
        // Runs after the extension is known, because addEvent's handlers and changeTheme branch on
        // extensionHasPoint.
        addEvent();
        changeTheme();
    }

    /**
     * Renders a thumbnail only when the slide still has none. slideToImage counts slides from one,
     * so index 2 renders slide 3. The result is stored both in the MySlide and in the adapter.
     * slideView is set in openFileFinish, and callers wrap this method in try because it may not
     * be ready.
     */
    private void loadImage(int position) {
        Bitmap bitmap;
        if (listSlide.get(position).getBitmap() == null) {
            bitmap = slideView.slideToImage(position + 1);
            listSlide.get(position).setBitmap(bitmap);
            adapter.setBitmap(position, bitmap);
        }
    }

    /**
     * The duplicate check runs against a copy freshly parsed from preferences, but the change goes
     * into obj. The two agree only while obj mirrors the stored JSON, as it does after
     * openFileFinish. Indexes are zero-based, so bookmarking the third slide stores 2.
     */
    private void addBookmark(int position) {
        BookmarkCache bookmark = getBookmarkFromJson();
        if (bookmark.getListPageBookMark().contains(position)) {
            return;
        }
        obj.getListPageBookMark().add(position);
        saveCacheBookmark();
    }

    /**
     * Overwrites the stored entry for this path with the whole of obj serialized as JSON; apply()
     * writes asynchronously. Serialization errors are caught and printed.
     */
    private void saveCacheBookmark() {
        try {
            mPrefs.edit().putString(path, JsonUtils.convertToJson(obj)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored JSON for this path, with "" when nothing is stored, and parses it;
     * openFileFinish treats a null result as "no cache yet".
     */
    private BookmarkCache getBookmarkFromJson() {
        String json = mPrefs.getString(path, "");
        return JsonUtils.convertToObject(json);
    }

    /**
     * The cast to Integer selects List.remove(Object), which removes the matching value rather
     * than the element at that index. For example, with [0, 4] and position 4, remove(int) would
     * go out of bounds, while remove((Integer) 4) leaves [0].
     */
    private void removeBookmark(int position) {
        BookmarkCache bookmark = getBookmarkFromJson();
        if (!bookmark.getListPageBookMark().contains(position)) {
            return;
        }
        obj.getListPageBookMark().remove((Integer) position);
        saveCacheBookmark();
    }

    /**
     * Replaces obj with a copy parsed from preferences and maps each stored index to its MySlide,
     * keeping the stored order; the result is empty when nothing parses.
     */
    private List<MySlide> getListBookmarked() {
        List<MySlide> listResult = new ArrayList<>();
        String json = mPrefs.getString(path, "");
        obj = JsonUtils.convertToObject(json);
        if (obj != null) {
            List<Integer> listPageBookMark = obj.getListPageBookMark();
            for (Integer integer : listPageBookMark) {
                listResult.add(listSlide.get(integer));
            }
        }
        return listResult;
    }

    /**
     * showPageToast and hidePageToast swap between the scrolling page label and the fixed page
     * badge; pageChanged writes the same "page/count" text into both.
     */
    @Override
    protected void showPageToast() {
        binding.tvScrollPage.setVisibility(View.VISIBLE);
        binding.tvPage.setVisibility(View.GONE);
    }

    @Override
    protected void hidePageToast() {
        binding.tvScrollPage.setVisibility(View.GONE);
        binding.tvPage.setVisibility(View.VISIBLE);
    }

    /**
     * Enters full screen by setting the window flag and hiding the toolbar and the bottom bar,
     * then resets the scroll bar.
     */
    private void hide() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.layoutToolbar.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);
        changeScrollBarPos();
    }

    /**
     * The bottom bar comes back only when the vertical swipe button is hidden, which is the
     * portrait state set by changeSwipe, so in landscape it stays hidden.
     */
    private void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.layoutToolbar.setVisibility(View.VISIBLE);
        if (binding.btnSwipeVertical.getVisibility() == View.GONE)
            binding.llBottom.setVisibility(View.VISIBLE);
        changeScrollBarPos();
    }

    /**
     * Applies only to word-processing and text files. The scroll bar is hidden and blocked, and
     * then re-enabled after 200 ms. Removing the pending runnable first means that rapid toggles
     * leave only the last one to run.
     */
    private void changeScrollBarPos() {
        if (extensionHasPoint.toLowerCase().endsWith(".doc") ||
                extensionHasPoint.toLowerCase().endsWith(".docx") ||
                extensionHasPoint.toLowerCase().endsWith(".txt")) {
            binding.scrollView.setVisibility(View.INVISIBLE);
            binding.scrollView.setCanVisible(false);
            scrollHandler.removeCallbacks(scrollRunnable);
            scrollHandler.postDelayed(scrollRunnable, 200);
        }
    }

    /**
     * Calls the superclass first, then hides or shows this activity's chrome to match.
     */
    @Override
    public void fullScreen(boolean boo) {
        super.fullScreen(boo);
        if (boo) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Binds every toolbar and bottom-bar button; the share and bookmark handlers are the ones with
     * their own logic.
     */
    private void addEvent() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.btShare.setOnClickListener(v -> {
            // Hands over both a File for the path and the intent's URI. The paired Firebase and
            // Adjust events are logged only for presentation, spreadsheet, text and word files, so
            // PDFs and other types share without an event.
            CommonUtils.getInstance().shareFile(this, new File(path), getIntent().getData());
            if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
                logEvent("click_readerPPT_share", "esix42");
            } else if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
                logEvent("click_readerXLS_share", "6edpam");
            } else if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
                logEvent("click_readerTXT_share", "pkls0f");
            } else if (extensionHasPoint.toLowerCase().endsWith(".doc") || extensionHasPoint.toLowerCase().endsWith(".docx")) {
                logEvent("click_readerDoc_share", "kjjwmt");
            }
        });
        binding.btJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToPage();
            }
        });
        binding.btMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMode();
            }
        });
        binding.btConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertToPdf();
            }
        });
        binding.btSwipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSwipe();
            }
        });
        binding.btnSwipeVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSwipe();
            }
        });
        binding.btFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFavourite();
            }
        });
        binding.btSlideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSlide();
            }
        });
        // Rebuilds the dialog list from the stored bookmarks each time. The model shows stt + 1 so
        // the user sees slide numbers from one, and the callback subtracts 1 again. For example,
        // stt 2 is shown as slide 3 and selecting it calls gotoSlide(2). With no bookmarks, a
        // toast appears and no dialog opens.
        binding.btBookmark.setOnClickListener(v -> {
            logEvent("click_reader_list_bookmark");
            List<MySlide> listBookmarked = getListBookmarked();
            listBookmark.clear();
            for (MySlide slide : listBookmarked) {
                BookmarkModel model = new BookmarkModel(slide.getBitmap(), slide.getStt() + 1);
                listBookmark.add(model);
            }
            if (listBookmark.isEmpty()) {
                Toast.makeText(this, getText(R.string.txt_please_select_bookmark), Toast.LENGTH_SHORT).show();
                return;
            }
            BookmarkBottomDialog bottomDialog = new BookmarkBottomDialog(this, listBookmark, (key, data) -> {
                try {
                    BookmarkModel book = (BookmarkModel) data[0];
                    gotoSlide(book.getPos() - 1);
                    updateList(book.getPos() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            bottomDialog.show(getSupportFragmentManager(), "bottomDialog");
        });
        // Opens the separate slide viewer for the same path.
        binding.btViewSlide.setOnClickListener(view -> {
            ActivityViewSlide.start(this, path);
        });
    }

    /**
     * Turns off app-resume handling while the storage permission dialog is up; only
     * onPermissionGranted turns it back on and broadcasts ACTION_CHECK_PERMISSION. On Samsung
     * devices running API 31 or later, pressing grant also opens the intro dialog 200 ms later.
     */
    private void requestPermission() {
        AppOpenManager.getInstance().disableAppResume();

        PermissionStorageDialog dialog = PermissionStorageDialog.newInstance();
        dialog.setCallback(new PermissionCallback() {
            @Override
            public void onPressDenied() {
                logEvent("cancel_files_permission", "efuu7e");
            }

            @Override
            public void onPressGrant() {
                logEvent("accept_files_permission", "1g8qfh");
                if (Build.MANUFACTURER
                        .equals("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    new Handler(getMainLooper()).postDelayed(() -> IntroPermissionDialog.start(DocReaderActivity.this), 200);
                }
            }

            @Override
            public void onPermissionGranted() {
                AppOpenManager.getInstance().enableAppResume();
                sendBroadcast(new Intent("ACTION_CHECK_PERMISSION"));
            }

            @Override
            public void onPermissionDenied() {

            }
        });
        dialog.setCancelOnClickOut(true);
        dialog.showDialog(this);
    }

    /**
     * Stores slideView in the CommonUtils singleton so the slideshow screen can reach it, and
     * starts that screen at the current index plus one. The value the slideshow returns is used as
     * a zero-based index for gotoSlide and updateList. With ".pptx", the event name is
     * "click_pptx_slide_show".
     */
    private void showSlide() {
        CommonUtil.logEvent(this, "click_" + extensionHasPoint.substring(1) + "_slide_show");
        CommonUtils.getInstance().setSlideView(slideView);
        PPTSlideShowActivity.start(this, getPPTView().getCurrentIndex() + 1, (key, data) -> {
            int position = (int) data;
            gotoSlide(position);
            updateList(position);
        });
    }

    /**
     * Toggles the favourite row keyed by path. Afterwards, a LOAD_FILE_AGAIN broadcast goes out
     * with a "pos" extra of 4 for spreadsheets or 2 for presentations, and none for other formats.
     * The icon is refreshed from the database state last.
     */
    private void changeFavourite() {
        CommonUtil.logEvent(this, "click_" + extensionHasPoint.substring(1) + "_favourite");
        if (App.getInstance().getDatabase().favoritetDao().hasData(path)) {
            App.getInstance().getDatabase().favoritetDao().delete(path);
        } else {
            App.getInstance().getDatabase().favoritetDao().addFavorite(new FavoriteFile(path));
        }
        if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            Intent intent = new Intent("LOAD_FILE_AGAIN");
            intent.putExtra("pos", 4);
            sendBroadcast(intent);
        } else if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
            Intent intent = new Intent("LOAD_FILE_AGAIN");
            intent.putExtra("pos", 2);
            sendBroadcast(intent);
        }
        changeUIFavourite();
    }

    /**
     * The icon follows what the database holds for this path; it is updated only on API 21 and
     * later, where getDrawable(int) exists.
     */
    private void changeUIFavourite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (App.getInstance().getDatabase().favoritetDao().hasData(path)) {
                binding.ivFavorite.setImageDrawable(getDrawable(R.drawable.ic_favorite));
            } else {
                binding.ivFavorite.setImageDrawable(getDrawable(R.drawable.ic_no_favourite));
            }

        }
    }

    /**
     * Toggles the requested orientation. Anything other than landscape, including the initial
     * unspecified state, switches to landscape. The current zoom is scaled by 10000 into an int,
     * with 0.5 added when going to landscape. For example, a zoom of 1.0 passes 10000 in portrait
     * and 15000 in landscape, centered horizontally on the document frame. Presentations also swap
     * the horizontal thumbnail strip for the vertical one.
     */
    private void changeSwipe() {
        CommonUtil.logEvent(this, "click_" + extensionHasPoint.substring(1) + "_turn");
        // 536870918: read the current zoom, 536870917: apply a zoom
        float zoom = (float) getControl().getActionValue(536870918, null);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.btnSwipeVertical.setVisibility(View.GONE);
            binding.frAd.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.layoutToolbar.setVisibility(View.VISIBLE);
            getControl().actionEvent(536870917, new int[]{(int) (10000 * zoom),
                    binding.frDoc.getWidth() / 2, 0});
            if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
                binding.frSlide.setVisibility(View.VISIBLE);
                binding.frSlideVertical.setVisibility(View.GONE);
                binding.frPageCount.setVisibility(View.VISIBLE);
            }
            binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            binding.btnSwipeVertical.setVisibility(View.VISIBLE);
            binding.frAd.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            getControl().actionEvent(536870917, new int[]{(int) (10000 * (zoom + 0.5f)),
                    binding.frDoc.getWidth() / 2, 0});
            if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
                binding.frSlide.setVisibility(View.GONE);
                binding.frSlideVertical.setVisibility(View.VISIBLE);
                binding.frPageCount.setVisibility(View.GONE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.layoutToolbar.setVisibility(View.GONE);
            } else if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            } else if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
            } else if (extensionHasPoint.toLowerCase().endsWith(".doc")) {
            } else if (extensionHasPoint.toLowerCase().endsWith(".docx")) {
            }
        }
        // Runs after the layout change so the scroll bar is hidden and brought back under the new
        // orientation.
        changeScrollBarPos();
    }

    /**
     * Chooses the converter by format. Spreadsheets convert from the file path with
     * ExcelToPDFAsync, text and word files render pages from the live control with BitmapToPdf,
     * and presentations only log the click.
     */
    private void convertToPdf() {
        CommonUtil.logEvent(this, "click_" + extensionHasPoint.substring(1) + "_convert_to_pdf");
        if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
        } else if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            exelToPdf();
        } else if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
            txtToPdf();
        } else if (extensionHasPoint.toLowerCase().endsWith(".doc") || extensionHasPoint.toLowerCase().endsWith(".docx")) {
            docToPdf();
        }

    }

    /**
     * BitmapToPdf receives the page count and the control, and returns an ItemFile holding the new
     * PDF's path. The callback opens the save screen, inserts a MediaStore row so other apps can
     * see the file, and registers it with FileManager. DATE_ADDED is divided by 1000 because that
     * column holds seconds, and insert failures are caught so the FileManager step still runs.
     */
    private void txtToPdf() {
        new BitmapToPdf(getActivity(), new OnActionCallback() {
            @Override
            public void callback(String type, Object o) {
                ItemFile itemFile = (ItemFile) o;
                String pdfPath = itemFile.getPath();
                SaveConvertActivity.start(DocReaderActivity.this, pdfPath, extensionHasPoint);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(pdfPath));
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Files.FileColumns.SIZE, new File(pdfPath).length());
                values.put(MediaStore.Files.FileColumns.DATA, new File(pdfPath).getAbsolutePath());
                values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT);
                try { getApplicationContext().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values); } catch (RuntimeException e) { e.printStackTrace(); }
                FileManager.getInstance(DocReaderActivity.this).addFile(pdfPath);
            }
        })
                .setExtension("TXT")
                .setPageCount(getPageCount())
                .setControl(getControl())
                .execute();
    }

    /**
     * Writes to a folder under external storage, created when missing. The file is named
     * "Excel_to_PDF_" plus a yyyyMMdd_HHmmss timestamp; Locale.US keeps the digits ASCII. When
     * creation fails, the callback returns before the save screen, the MediaStore insert and
     * FileManager are reached.
     */
    private void exelToPdf() {
        File directory = new File(Environment.getExternalStorageDirectory() + "/" + Const.DEFAULT_STORAGE);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String timeStamp = "Excel_to_PDF_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String pdfPath = directory.getAbsolutePath() + "/" + timeStamp + ".pdf";

        ExcelToPDFAsync pdf = new ExcelToPDFAsync(this, path, pdfPath, new OnPDFCreatedInterface() {
            @Override
            public void onPDFCreationStarted() {
                Log.i("TAG", "onPDFCreationStarted: ...");
            }

            @Override
            public void onPDFCreated(boolean success, String pdfPath) {
                Log.i("TAG", "onPDFCreated: ... " + success + " path: " + pdfPath);
                if (!success) {
                    return;
                }
                SaveConvertActivity.start(DocReaderActivity.this, pdfPath, extensionHasPoint);

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(pdfPath));
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Files.FileColumns.SIZE, new File(pdfPath).length());
                values.put(MediaStore.Files.FileColumns.DATA, new File(pdfPath).getAbsolutePath());
                values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT);
                try { getApplicationContext().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values); } catch (RuntimeException e) { e.printStackTrace(); }
                FileManager.getInstance(DocReaderActivity.this).addFile(pdfPath);
            }
        }, false, null, ProgressDialog.THEME_HOLO_LIGHT);
        pdf.execute();
    }

    /**
     * The same flow as txtToPdf, but it tags the job with the "DOC" extension.
     */
    private void docToPdf() {
        new BitmapToPdf(getActivity(), new OnActionCallback() {
            @Override
            public void callback(String type, Object o) {
                ItemFile itemFile = (ItemFile) o;
                String pdfPath = itemFile.getPath();
                SaveConvertActivity.start(DocReaderActivity.this, pdfPath, extensionHasPoint);

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(pdfPath));
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Files.FileColumns.SIZE, new File(pdfPath).length());
                values.put(MediaStore.Files.FileColumns.DATA, new File(pdfPath).getAbsolutePath());
                values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT);
                try { getApplicationContext().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values); } catch (RuntimeException e) { e.printStackTrace(); }
                FileManager.getInstance(DocReaderActivity.this).addFile(pdfPath);
            }
        })
                .setExtension("DOC")
                .setPageCount(getPageCount())
                .setControl(getControl())
                .execute();
    }

    /**
     * Flips the global PaintKit flag and the local isDarkMode together so they stay in step. Word
     * files also flip the Word view's own dark flag, spreadsheets call the sheet view's
     * changeMode, and text files only redraw. changeTheme then swaps the night-mode icon.
     */
    private void changeMode() {
        PaintKit.setIsDarkMode(!PaintKit.isIsDarkMode());
        isDarkMode = !isDarkMode;
        if (isDarkMode) {
            CommonUtil.logEvent(this, "click_" + extensionHasPoint.substring(1) + "_dark");
        } else {
            CommonUtil.logEvent(this, "click_" + extensionHasPoint.substring(1) + "_light");
        }
        if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
            getPPTView().invalidate();
            getPPTView().requestLayout();
            adapter.notifyDataSetChanged();
        } else if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            getXLSView().invalidate();
            getXLSView().requestLayout();
            getXLSView().changeMode();
        } else if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
            getWordView().invalidate();
            getWordView().requestLayout();
        } else if (extensionHasPoint.toLowerCase().endsWith(".doc")) {
            getWordView().setDarkMode(!getWordView().isDarkMode());
            getWordView().invalidate();
            getWordView().requestLayout();
        } else if (extensionHasPoint.toLowerCase().endsWith(".docx")) {
            getWordView().setDarkMode(!getWordView().isDarkMode());
            getWordView().invalidate();
            getWordView().requestLayout();
        }
        changeTheme();
    }

    /**
     * Picks a per-format accent color and applies it as a tint and color filter to the bottom-bar
     * icons. The jump icon is the text variant for text files. Below API 21 the drawables stay
     * null, so setImageDrawable clears the jump icon.
     */
    private void changeTheme() {
        int colorId;
        changeUIFavourite();
        Drawable jumpDrawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            jumpDrawable = getDrawable(R.drawable.ic_jump_doc);
        }
        if (extensionHasPoint.toLowerCase().endsWith(".ppt") || extensionHasPoint.toLowerCase().endsWith(".pptx")) {
            colorId = Color.parseColor("#D04524");
            binding.btFavourite.setVisibility(View.VISIBLE);
            binding.btJump.setVisibility(View.GONE);
            binding.btSlideshow.setVisibility(View.VISIBLE);
            binding.btConvert.setVisibility(View.GONE);
        } else if (extensionHasPoint.toLowerCase().endsWith(".xls") || extensionHasPoint.toLowerCase().endsWith(".xlsx")) {
            colorId = Color.parseColor("#08924E");
            binding.btFavourite.setVisibility(View.VISIBLE);
            binding.btJump.setVisibility(View.GONE);
        } else if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                jumpDrawable = getDrawable(R.drawable.ic_jump_txt);
            }
            colorId = Color.parseColor("#251D36");
        } else if (extensionHasPoint.toLowerCase().endsWith(".doc")) {
            colorId = Color.parseColor("#1A60C2");
        } else if (extensionHasPoint.toLowerCase().endsWith(".docx")) {
            colorId = Color.parseColor("#1A60C2");
        } else {
            colorId = Color.parseColor("#1A60C2");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.bgSwipeVertical.setBackgroundTintList(ColorStateList.valueOf(colorId));
            binding.ivFavorite.setBackgroundTintList(ColorStateList.valueOf(colorId));
        }
        binding.ivFavorite.setColorFilter(colorId);
        binding.ivSwipe.setColorFilter(colorId);
        binding.ivConvert.setColorFilter(colorId);
        binding.ivSwipeVertical.setColorFilter(colorId);
        binding.ivNightMode.setColorFilter(colorId);
        binding.ivJump.setImageDrawable(jumpDrawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDarkMode) {
                binding.ivNightMode.setImageDrawable(getDrawable(R.drawable.ic_sun));
            } else {
                binding.ivNightMode.setImageDrawable(getDrawable(R.drawable.ic_night_mode));
            }
        }
        // Runs after the per-format branches, so the favourite button ends up hidden whatever they
        // set.
        binding.btFavourite.setVisibility(View.GONE);
    }

    /**
     * The dialog is tinted by format. The chosen page, counted from one, is handled 200 ms after
     * the callback and must lie between 1 and getPageCount(), then it is converted to zero-based.
     * For example, with 12 pages, an entry of 12 goes to index 11, while 0 or 13 shows a toast.
     */
    private void jumpToPage() {
        String hexColor = "#1A60C2";
        if (extensionHasPoint.toLowerCase().endsWith(".txt")) {
            hexColor = "#251D36";
        }
        JumpDialog.start(this, new OnActionCallback() {
            @Override
            public void callback(String str, Object data) {
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int pos = (int) data;
                        if (pos > 0 && pos <= getPageCount()) {
                            // 805306370: go to the given page index
                            getControl().actionEvent(805306370, pos - 1);
                            CommonUtil.logEvent(DocReaderActivity.this, "click_" + extensionHasPoint.substring(1) + "_jump");
                        } else {
                            Toast.makeText(DocReaderActivity.this, R.string.this_page_is_not_exist, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 200);
            }
        }, Color.parseColor(hexColor));
    }

    /**
     * Logs the readable name to Firebase and the short token to Adjust.
     */
    private void logEvent(String event, String charEvent) {
        logEvent(event);
        logEventAdjust(charEvent);
    }

    /**
     * Sends the event with its name repeated under the "EVENT" key. Exceptions are caught and
     * printed so that an analytics failure does not propagate into the UI handlers.
     */
    private void logEvent(String event) {
        try {
            Log.d("android_log", "logEvent: " + event);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", event);
            FirebaseAnalytics.getInstance(this).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logEventAdjust(String event) {
        AdjustEvent aEvent = new AdjustEvent(event);
        Adjust.trackEvent(aEvent);
    }


    /**
     * Moves the selected flag from the currently selected slide to the given index, refreshes the
     * adapter and scrolls both lists to it. An index outside listSlide, as when the list is empty,
     * throws inside the try and is only printed.
     */
    private void updateList(int position) {
        try {
            int curSelected = getCurrentSelected();
            listSlide.get(curSelected).setSelected(false);
            listSlide.get(position).setSelected(true);
            adapter.notifyItemChanged(position);
            adapter.notifyDataSetChanged();
            binding.rvSlide.scrollToPosition(position);
            binding.rvSlideVertical.scrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first slide marked selected, or 0 when none is.
     */
    private int getCurrentSelected() {
        for (MySlide slide : listSlide) {
            if (slide.isSelected()) {
                return listSlide.indexOf(slide);
            }
        }
        return 0;
    }

    /**
     * Shows the zoom as a percentage and restarts a 500 ms timer on every call, so the label hides
     * 500 ms after the last change. The handler is created on first use.
     */
    @Override
    public void changeZoom(int zoom) {
        binding.tvZoom.setVisibility(View.VISIBLE);
        binding.tvZoom.setText(zoom + " %");
        if (handler == null) handler = new Handler();
        handler.removeCallbacks(timeHideZoomRd);
        handler.postDelayed(timeHideZoomRd, 500);
    }

    @Override
    public void onError(int e) {
        if (e == ERROR_PDF) {
        }
        // Records that the open failed; nothing else in this class acts on the ERROR_PDF case.
        isFileError = true;
    }

    /**
     * pageNumber counts from one, so the thumbnail selection uses pageNumber - 1; both labels
     * read, for example, "3/10".
     */
    @Override
    public void pageChanged(int pageNumber, int pageCount) {
        currentPage = pageNumber;
        binding.tvScrollPage.setText(pageNumber + "/" + pageCount);
        updateList(pageNumber - 1);
        binding.tvPage.setText(pageNumber + "/" + pageCount);
    }

    /**
     * Loads this path's bookmark cache, or creates and saves an empty one. The slide setup below
     * needs a presentation view with at least one slide; a count of 0 returns with the slide UI
     * still hidden, and any exception is caught and printed.
     */
    @Override
    public void openFileFinish() {
        super.openFileFinish();
        try {
            if (getBookmarkFromJson() == null) {
                obj = new BookmarkCache(path, new ArrayList<>());
                saveCacheBookmark();
            } else {
                obj = getBookmarkFromJson();
            }
            slideView = getPPTView();
            int count = slideView.getSlideCount();
            if (count == 0) return;
            binding.btBookmark.setVisibility(View.VISIBLE);
            binding.btViewSlide.setVisibility(View.VISIBLE);
            binding.btSwipe.setVisibility(View.GONE);
            binding.btFavourite.setVisibility(View.GONE);
            binding.frSlide.setVisibility(View.VISIBLE);
            // listSlide must be refilled before getCacheBookmark, which indexes it by the stored
            // page numbers. Each placeholder starts with no bitmap and no bookmark, and the first
            // one starts selected.
            listSlide.clear();
            for (int i = 0; i < count; i++) {
                listSlide.add(new MySlide(null));
            }
            listSlide.get(0).setSelected(true);
            for (MySlide slide : listSlide) {
                slide.setBookmark(false);
            }
            // Bookmarks are restored before LoadSlide starts and before the adapter receives the
            // view and the refresh.
            getCacheBookmark();
            new LoadSlide().execute();
            adapter.setViewSlide(slideView);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps to the saved page and selects it. Stored bookmark indexes are applied only when the
     * cache's name equals the current path. listSlideSelect is then rebuilt from the flags, even
     * when the restore threw.
     */
    private void getCacheBookmark() {
        try {
            if (obj != null) {
                gotoSlide(obj.getOldPage());
                updateList(obj.getOldPage());
                if (path.equals(obj.getName())) {
                    List<Integer> listPageBookMark = obj.getListPageBookMark();
                    for (Integer integer : listPageBookMark) {
                        listSlide.get(integer).setBookmark(true);
                        listSlide.get(integer).setStt(integer);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        listSlideSelect.clear();
        for (MySlide slide : listSlide) {
            if (slide.isBookmark()) listSlideSelect.add(slide);
        }
    }

    /**
     * Renders slide thumbnails off the main thread. For each slide without a bitmap, it renders
     * that slide with a 50 ms pause, then goes back over earlier slides to fill any gaps. At index
     * 8, select is 5, so indexes 8 down to 3 are checked; any index above 5 gets select 5, and
     * index 5 or below checks only itself.
     */
    private class LoadSlide extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                loadBitmap();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        private void loadBitmap() {
            try {
                for (MySlide mySlide : listSlide) {
                    if (mySlide.getBitmap() == null) {
                        Bitmap bitmap = slideView.slideToImage(listSlide.indexOf(mySlide) + 1);
                        try {
                            Thread.sleep(50);
                            mySlide.setBitmap(bitmap);
                            int select = 0;
                            if (listSlide.indexOf(mySlide) > 5) {
                                select = 5;
                            } else if (listSlide.indexOf(mySlide) > 10) {
                                select = 10;
                            } else if (listSlide.indexOf(mySlide) > 15) {
                                select = 15;
                            }
                            for (int i = listSlide.indexOf(mySlide); i >= listSlide.indexOf(mySlide) - select; i--) {
                                if (listSlide.get(i).getBitmap() == null) {
                                    Bitmap bitmap1 = slideView.slideToImage(i + 1);
                                    Thread.sleep(50);
                                    listSlide.get(i).setBitmap(bitmap1);
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Captures slideView in a local variable before starting the thread, so nulling the field
         * in onDestroy does not affect the running loop.
         */
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try {
                Presentation view = slideView;
                if (view == null) {
                    return;
                }
                // Each pass renders every slide that still has no bitmap and pushes it to the
                // adapter. The loop ends after a pass that produces no non-null bitmap, when the
                // sleep is interrupted, or when the interrupt flag is seen; passes are two seconds
                // apart.
                threadLoadSlide = new Thread(() -> {
                    while (!Thread.currentThread().isInterrupted()) {
                        int count = 0;
                        for (int i = 0; i < listSlide.size(); i++) {
                            if (listSlide.get(i).getBitmap() == null) {
                                Bitmap bitmap = view.slideToImage(i + 1);
                                listSlide.get(i).setBitmap(bitmap);
                                adapter.setBitmap(i, bitmap, false);
                                if (bitmap != null) {
                                    count++;
                                }
                            }
                        }
                        if (count == 0) {
                            break;
                        }
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                });
                threadLoadSlide.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Pushes the recent-file notification when notifications are allowed. Only the first time the
     * SHOW_WIDGET flag is unset does it ask to pin the home-screen widget; the flag is then stored
     * so the request isn't repeated.
     */
    @Override
    public void onBackPressed() {
        if (MyNotificationManager.checkNotificationPermission(this)) {
            MyNotificationManager.pushNotificationRecentIfCan(this);
            finish();
        } else {
            finish();
        }
        if (!PreferencesHelper.getBoolean("SHOW_WIDGET")) {
            requestToPinWidget();
            PreferencesHelper.putBoolean("SHOW_WIDGET", true);
        }
        super.onBackPressed();
    }

    /**
     * Runs only on API 26 and later, where pin requests exist, and only when the launcher supports
     * them. The success callback is a mutable broadcast PendingIntent aimed at this activity
     * class, and any failure is caught and printed.
     */
    private void requestToPinWidget() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager appWidgetManager =
                        getSystemService(AppWidgetManager.class);
                ComponentName myWidget = new ComponentName(this,
                        ExampleAppWidgetProvider.class);

                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    Intent pinnedWidgetCallbackIntent = new Intent(this,
                            DocReaderActivity.class);

                    PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                            pinnedWidgetCallbackIntent, PendingIntent.FLAG_MUTABLE);

                    appWidgetManager.requestPinAppWidget(myWidget, null, successCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the renderer by the control's view type: the current sheet at 500 by 500 and scale
     * 1.0, the Word page at currentPage, or the presentation slide at currentPage. Any other view,
     * PDF included, returns null, as does an exception.
     */
    private Bitmap getThumbnail() {
        Bitmap bitmap = null;
        try {
            View view = getControl().getView();
            if (view instanceof ExcelView) {
                SheetView sheetView = ((ExcelView) getControl().getView()).getSheetView();
                bitmap = sheetView.getThumbnail(sheetView.getCurrentSheet(), 500, 500, 1.0f);
            } else if (view instanceof Word) {
                bitmap = ((Word) getControl().getView()).pageToImage(currentPage);
            } else if (view instanceof Presentation) {
                bitmap = getPPTView().slideToImage(currentPage);
            } else if (getFilePath().toLowerCase().endsWith(".pdf")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void hideZoomToast() {
        binding.tvZoom.setVisibility(View.GONE);
    }

    /**
     * Interrupts the thumbnail thread, which stops at its next check of the interrupt flag or
     * during its sleep. Resetting the static PaintKit flag keeps dark mode from carrying over to
     * the next document opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (threadLoadSlide != null) {
            threadLoadSlide.interrupt();
        }
        slideView = null;
        PaintKit.setIsDarkMode(false);
        try {
            unregisterReceiver(broadcastBookmark);
        } catch (IllegalArgumentException e) {
            // the receiver is not registered when initView finished early
            e.printStackTrace();
        }
    }

    /**
     * Only ACTION_UPDATE_VIEW is acted on: it selects and renders the zero-based slide given in
     * KEY_INDEX, which defaults to 0. ACTION_UPDATE_BOOKMARK is received and ignored.
     */
    private BroadcastReceiver broadcastBookmark = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_UPDATE_VIEW")) {
                int pos = intent.getIntExtra("KEY_INDEX", 0);
                gotoSlide(pos);
                updateList(pos);
                try {
                    loadImage(pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Prefers the intent's MIME type for choosing the error event name and falls back to the path
     * extension when there is no type.
     */
    @Override
    protected void loadDocError() {
        String errorEvent = null;
        if (getIntent().getType() != null) {
            errorEvent = getEventErrorForType(getIntent().getType());
        } else if (path != null) {
            errorEvent = getEventErrorForPath(path);
        }
        logEvent(errorEvent);
    }

}
