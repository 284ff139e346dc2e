/*
 * Keeps one static, shared set of file categories (all files, one list per format, recent and
 * favourites) in step with the recent and favourite tables of the app database. loadFile has
 * LoadFile fill the lists, then marks favourites and recents by looking up each path, and sorts
 * every category by date before calling back on the UI thread. Later actions such as favouriting,
 * opening, adding, deleting and renaming write to the database first and then patch the in-memory
 * lists. Other helpers filter by name, build launcher shortcuts with a format icon, and return
 * reversed copies for display.
 */
package com.renvivel.alldocumentreaders.manager.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.FavoriteFile;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.RecentFile;
import com.renvivel.alldocumentreaders.task.LoadFile;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BaseFileManager {
    /**
     * Read by createShortcut and renameFile to reach system services and send broadcasts.
     */
    protected Context context;
    /**
     * Static, so every instance and caller shares one list, and all lookups go through the
     * Const.INDEX_* positions.
     */
    public static List<Category> categoryList = new ArrayList<>();

    protected BaseFileManager(Context context) {
        // Each construction replaces the shared list, so categories loaded by an earlier instance
        // are dropped. List.add(index, ...) throws when the index is past the current size, so the
        // Const indices must let each insert land inside the list as it grows.
        categoryList = new ArrayList<>();
        categoryList.add(Const.INDEX_ALL_FILE, new Category(R.string.All, "TYPE_ALL_FILE", "#00A1E0", R.drawable.ic_main_all, "#ECF4FF"));
        categoryList.add(Const.INDEX_PDF, new Category(R.string.txt_pdf, ".pdf", "#B30B00", R.drawable.ic_main_pdf, "#FDEAEA"));
        categoryList.add(Const.INDEX_PPT, new Category(R.string.txt_ppt, ".ppt", "#D04524", R.drawable.ic_main_ppt, "#FFE9DD"));
        categoryList.add(Const.INDEX_WORD, new Category(R.string.txt_doc, ".doc", "#1A60C2", R.drawable.ic_main_doc, "#E9F0F9"));
        categoryList.add(Const.INDEX_EXCEL, new Category(R.string.txt_xls, ".xls", "#00733B", R.drawable.ic_main_xls, "#E6F1EC"));
        categoryList.add(Const.INDEX_TEXT, new Category(R.string.txt, ".txt", "#251D36", R.drawable.ic_main_txt, "#EDEDEE"));
        categoryList.add(Const.INDEX_RECENT, new Category(R.string.recent, "TYPE_RECENT", "#00A1E0", R.drawable.ic_recent_file, "#ECF4FF"));
        categoryList.add(Const.INDEX_FAVOURITE, new Category(R.string.favourite, "TYPE_FAVOURITE", "#00A1E0", R.drawable.ic_favourite_file, "#ECF4FF"));
    }

    /**
     * The favourite and recent filters both scan the All list, so they must run after LoadFile has
     * filled it. Sorting runs last so the derived lists are sorted as well. The callback gets two
     * nulls, so callers only learn that loading finished and then read the categories themselves.
     */
    public void loadFile(Activity activity, OnActionCallback callback) {
        new LoadFile(activity, (status, data) -> {
            filterFavouriteFile();
            filterRecentFile();
            sortAllFile();
            activity.runOnUiThread(() -> {
                try {
                    // An empty All list is logged as a failure. Any exception from logging is
                    // caught so the callback still runs.
                    if (categoryList.get(Const.INDEX_ALL_FILE).getList().size() > 0) {
                        EventLogger.firebaseLog(activity, "loading_listfile_successful");
                    } else {
                        EventLogger.firebaseLog(activity, "Loading_listfile_fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.callback(null, null);
            });
        }).start();
    }

    /**
     * Every category, including Recent and Favourite, is ordered with the same "SORT_DATE" key.
     */
    private void sortAllFile() {
        for (Category category : categoryList) {
            category.sort("SORT_DATE");
        }
    }

    private void filterRecentFile() {
        // Clearing first keeps repeated loads from adding duplicates. Only files found in the All
        // list can become recent, so table rows whose path was not loaded are ignored.
        categoryList.get(Const.INDEX_RECENT).clearData();
        for (ItemFile file : categoryList.get(Const.INDEX_ALL_FILE).getList()) {
            if (isRecentFile(file)) {
                categoryList.get(Const.INDEX_RECENT).addFile(file);
            }
        }
    }

    private boolean isRecentFile(ItemFile file) {
        return App.getInstance().getDatabase().recentDao().hasData(file.getPath());
    }

    private void filterFavouriteFile() {
        // Also sets the favourite flag on the shared item. Items that are not found keep whatever
        // flag they already had.
        categoryList.get(Const.INDEX_FAVOURITE).clearData();
        for (ItemFile file : categoryList.get(Const.INDEX_ALL_FILE).getList()) {
            if (isFavourite(file)) {
                file.setFavorite(true);
                categoryList.get(Const.INDEX_FAVOURITE).addFile(file);
            }
        }
    }

    private boolean isFavourite(ItemFile file) {
        return App.getInstance().getDatabase().favoritetDao().hasData(file.getPath());
    }

    /**
     * Toggles the favourite state and keeps the database, the Favourite category and the item's
     * flag in agreement.
     */
    protected void favouriteFile(ItemFile itemFile) {
        List<ItemFile> list = categoryList.get(Const.INDEX_FAVOURITE).getList();
        if (!itemFile.isFavorite()) {
            App.getInstance().getDatabase().favoritetDao().addFavorite(new FavoriteFile(itemFile.getPath()));
            itemFile.setFavorite(true);
            // The path is compared ignoring case, so an entry already listed under a differently
            // cased path is not added a second time.
            boolean notListed = true;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPath().equalsIgnoreCase(itemFile.getPath())) {
                    notListed = false;
                    break;
                }
            }
            if (notListed) {
                categoryList.get(Const.INDEX_FAVOURITE).addFile(itemFile);
            }
        } else {
            // Removal goes by the item object, not by path.
            App.getInstance().getDatabase().favoritetDao().delete(itemFile.getPath());
            categoryList.get(Const.INDEX_FAVOURITE).remove(itemFile);
            itemFile.setFavorite(false);
        }

        // Copies the new state onto the matching entry in a format list. The suffix tests are
        // case-sensitive, so "A.PDF" matches none of them, list1 stays empty and nothing is
        // updated.
        List<ItemFile> list1 = new ArrayList<>();
        String name = itemFile.getNameFile();
        if (name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".csv")) {
            list1 = categoryList.get(Const.INDEX_EXCEL).getList();
        }
        if (name.endsWith(".pdf")) {
            list1 = categoryList.get(Const.INDEX_PDF).getList();
        }
        if (name.endsWith(".ppt") || name.endsWith("pptx")) {
            list1 = categoryList.get(Const.INDEX_PPT).getList();
        }

        if (name.endsWith(".txt")) {
            list1 = categoryList.get(Const.INDEX_TEXT).getList();
        }

        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).getPath().equalsIgnoreCase(itemFile.getPath())) {
                list1.get(i).setFavorite(itemFile.checkFavorite());
            }
        }
    }

    /**
     * Records the path as recent and files it into its format list, All and Recent. An existing
     * recent row is deleted first, so the path keeps one row with the newest timestamp.
     */
    protected void addFile(String path) {
        ItemFile file = new ItemFile(path);
        List<RecentFile> listRecent = App.getInstance().getDatabase().recentDao().getRecentList();
        for (int i = 0; i < listRecent.size(); i++) {
            if (listRecent.get(i).getPath().equals(file.getPath())) {
                App.getInstance().getDatabase().recentDao().delete(file.getPath());
                break;
            }
        }
        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(file.getPath(), System.currentTimeMillis()));
        // The path must contain a dot; with none, lastIndexOf returns -1 and substring throws. The
        // suffix is lowercased, so "/sdcard/notes.TXT" gives ".TXT", which matches ".txt" and goes
        // to the Text list.
        String suffix = path.substring(path.lastIndexOf("."));
        if (suffix.toLowerCase().endsWith(".xls") || suffix.toLowerCase().endsWith(".xlsx")) {
            categoryList.get(Const.INDEX_EXCEL).addFile(file);
        } else if (suffix.toLowerCase().endsWith(".txt")) {
            categoryList.get(Const.INDEX_TEXT).addFile(file);
        } else if (suffix.toLowerCase().endsWith(".doc") || suffix.toLowerCase().endsWith(".docx")) {
            categoryList.get(Const.INDEX_WORD).addFile(file);
        } else if (suffix.toLowerCase().endsWith(".pdf")) {
            categoryList.get(Const.INDEX_PDF).addFile(file);
        } else if (suffix.toLowerCase().endsWith(".ppt") || suffix.toLowerCase().endsWith(".pptx")) {
            categoryList.get(Const.INDEX_PPT).addFile(file);
        }
        // Runs for any suffix, so a ".png" path skips every format list but still lands in All and
        // Recent, with no duplicate check.
        categoryList.get(Const.INDEX_ALL_FILE).addFile(file);
        categoryList.get(Const.INDEX_RECENT).addFile(file);
    }

    protected void deleteFile(ItemFile item) {
        // Both table rows go first, then each category is asked to remove the item object.
        App.getInstance().getDatabase().favoritetDao().delete(item.getPath());
        App.getInstance().getDatabase().recentDao().delete(item.getPath());
        for (Category category : categoryList) {
            category.remove(item);
        }
    }

    public void createShortcut(ItemFile itemFile) {
        EventLogger.firebaseLog(context, "click_shortcut");
        // From API 26 the pinned-shortcut API is used; older releases use the launcher install
        // broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createShortcutAbove26(itemFile);
        } else {
            createShortcutUnder26(itemFile);
        }
    }

    protected void renameFile(String path, String newPath) {
        // Only rows that exist are rewritten to the new path. The in-memory lists are left as they
        // are, and the broadcast is sent even when neither table held the path.
        RecentFile recentFile = App.getInstance().getDatabase().recentDao().getItem(path);
        if (recentFile != null) {
            recentFile.setPath(newPath);
            App.getInstance().getDatabase().recentDao().update(recentFile);
        }
        FavoriteFile favoriteFile = App.getInstance().getDatabase().favoritetDao().getItem(path);
        if (favoriteFile != null) {
            favoriteFile.setPath(newPath);
            App.getInstance().getDatabase().favoritetDao().update(favoriteFile);
        }
        Intent it = new Intent("ACTION_UPDATE_ITEM");
        context.sendBroadcast(it);
    }

    public ArrayList<ItemFile> getFavouriteFiles() {
        // Returns a reversed copy, so callers can change it without changing the category's own
        // order.
        ArrayList<ItemFile> reversedList = new ArrayList<>(categoryList.get(Const.INDEX_FAVOURITE).getList());
        Collections.reverse(reversedList);
        return reversedList;
    }

    public ArrayList<ItemFile> getRecentFiles() {
        ArrayList<ItemFile> reversedList = new ArrayList<>(categoryList.get(Const.INDEX_RECENT).getList());
        Collections.reverse(reversedList);
        return reversedList;
    }

    /**
     * Matches the search text as a case-insensitive substring of the file name only, not its
     * folders. For example, "Rep" finds "/docs/Q1_report.pdf" because "q1_report.pdf" contains
     * "rep". Null entries are skipped, and an empty search keeps every non-null item.
     */
    public ArrayList<ItemFile> filter(String str, ArrayList<ItemFile> list) {
        ArrayList<ItemFile> filterList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                String name = new File(list.get(i).getPath()).getName().toLowerCase();
                if (name.contains(str.toLowerCase())) {
                    filterList.add(list.get(i));
                }
            }
        }
        return filterList;
    }

    /**
     * Renders the drawable at its intrinsic size onto an ARGB bitmap. A drawable with no intrinsic
     * size reports -1, which createBitmap rejects.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * A path already in the recent table only gets its row replaced with a fresh timestamp, and
     * the Recent category is left alone. A new path is appended to the category and inserted into
     * the table.
     */
    protected void addRecent(ItemFile itemFile) {
        if (isContainItem(itemFile)) {
            App.getInstance().getDatabase().recentDao().delete(itemFile.getPath());
            App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(itemFile.getPath(), System.currentTimeMillis()));
        } else {
            categoryList.get(Const.INDEX_RECENT).addFile(itemFile);
            App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(itemFile.getPath(), System.currentTimeMillis()));
        }
    }

    /**
     * Scans the whole recent table with an exact, case-sensitive path match, unlike the
     * case-insensitive check in favouriteFile.
     */
    private boolean isContainItem(ItemFile itemFile) {
        List<RecentFile> listRecent = App.getInstance().getDatabase().recentDao().getRecentList();
        for (int i = 0; i < listRecent.size(); i++) {
            if (listRecent.get(i).getPath().equals(itemFile.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shallow copy: the list is new, but the Category objects inside it are shared and changes to
     * them are seen everywhere.
     */
    public ArrayList<Category> getCategoryList() {
        return new ArrayList<>(categoryList);
    }

    /**
     * The shortcut just starts the app's launch activity and carries no file data. The "duplicate"
     * extra set to true lets the same name be added more than once.
     */
    private void createShortcutUnder26(ItemFile itemFile) {
        Intent shortcutIntent;
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Bitmap icon = getBitmapFromVectorDrawable(context, getIcon(itemFile.getNameFile()));
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, new File(itemFile.getPath()).getName());
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        intent.putExtra("duplicate", true);
        context.sendBroadcast(intent);
    }

    /**
     * The launch intent is given ACTION_CREATE_SHORTCUT and the file's URI as data, so the
     * shortcut carries the file path.
     */
    private void createShortcutAbove26(ItemFile itemFile) {
        Bitmap icon = getBitmapFromVectorDrawable(context, getIcon(itemFile.getNameFile()));
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        Intent shortcutIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        shortcutIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
        Uri uri = Uri.fromFile(new File(itemFile.getPath()));
        shortcutIntent.setData(uri);
        // When the launcher cannot pin shortcuts, the method returns without doing anything.
        if (shortcutManager.isRequestPinShortcutSupported()) {
            File file = new File(itemFile.getPath());
            // A random id makes each request a new, separate shortcut, even for the same file.
            ShortcutInfo pinShortcutInfo =
                    new ShortcutInfo.Builder(context, UUID.randomUUID().toString()).setShortLabel(file.getName())
                            .setLongLabel(file.getPath())
                            .setIcon(Icon.createWithBitmap(icon))
                            .setIntent(shortcutIntent)
                            .build();
            Intent pinnedShortcutCallbackIntent =
                    new Intent("sc").setPackage(context.getPackageName());
            // From Android 12 a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE
            // is used there, and FLAG_ONE_SHOT on older releases. The success callback is an "sc"
            // broadcast sent only to this package.
            int intentFlags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) intentFlags = PendingIntent.FLAG_IMMUTABLE;
            else {
                intentFlags = PendingIntent.FLAG_ONE_SHOT;
            }
            PendingIntent successCallback = PendingIntent.getBroadcast(context, 1000, pinnedShortcutCallbackIntent, intentFlags);
            shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
        }
    }

    /**
     * The suffix checks are case-sensitive and tried in order. Any name that matches none of them,
     * including ".doc", ".docx" or "A.PDF", gets the Word icon.
     */
    public int getIcon(String input) {
        if (input.endsWith(".xls") || input.endsWith(".xlsx") || input.endsWith(".csv")) {
            return R.drawable.ic_excel_list;
        } else if (input.endsWith(".pdf")) {
            return R.drawable.ic_pdf_list;
        } else if (input.endsWith(".ppt") || input.endsWith("pptx")) {
            return R.drawable.ic_ppt_list;
        } else if (input.endsWith(".txt")) {
            return R.drawable.ic_txt_list;
        } else if (input.endsWith(".png") || input.endsWith(".jpg")) {
            return R.drawable.ic_picture;
        }
        return R.drawable.ic_word_list;
    }

}
