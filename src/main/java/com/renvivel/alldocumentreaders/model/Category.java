/*
 * Groups ItemFile entries under a type string, with display data: a title string or a string
 * resource id, tint and background color strings, and a drawable id. Files enter through addFile
 * and add, or through addWithDateOrder, which also rebuilds referList as a newest-first copy;
 * remove by ItemFile or by path drops them. getList never hands out the backing list: it returns a
 * new list holding only entries whose file on disk has a length above zero. sort passes the
 * backing list to SortExecutor, which orders it in place.
 */
package com.renvivel.alldocumentreaders.model;

import android.content.Context;

import com.renvivel.alldocumentreaders.executor.SortExecutor;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Category implements Serializable {
    private String type;

    private List<ItemFile> list;
    private List<ItemFile> referList;

    private String title;
    private int titleID;

    private int drawableId;
    private String colorTint;
    private String colorBG;

    public Category(int titleID, String type, String colorTint, int drawableId, String colorBG) {
        list = new ArrayList<>();
        referList = new ArrayList<>();
        this.titleID = titleID;
        this.type = type;
        this.colorTint = colorTint;
        this.drawableId = drawableId;
        this.colorBG = colorBG;
    }

    public Category(String title, String type) {
        list = new ArrayList<>();
        referList = new ArrayList<>();
        // -1 marks "no resource id", which getTitle(Context) turns into an empty string instead of
        // a resource lookup.
        titleID = -1;
        this.title = title;
        this.type = type;
    }

    public Category(String title, String type, String colorTint) {
        list = new ArrayList<>();
        referList = new ArrayList<>();
        titleID = -1;
        this.title = title;
        this.type = type;
        this.colorTint = colorTint;
    }


    public Category(String title, String type, String colorTint, int drawableId) {
        list = new ArrayList<>();
        referList = new ArrayList<>();
        titleID = -1;
        this.title = title;
        this.type = type;
        this.colorTint = colorTint;
        this.drawableId = drawableId;
    }

    public Category(String colorTint) {
        list = new ArrayList<>();
        referList = new ArrayList<>();
        titleID = -1;
        this.colorTint = colorTint;
    }

    public String getColorBG() {
        return colorBG;
    }

    public void setColorBG(String colorBG) {
        this.colorBG = colorBG;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getColorTint() {
        return colorTint;
    }

    /**
     * Empties only list; referList keeps whatever addWithDateOrder last copied into it.
     */
    public void clearData() {
        list.clear();
    }

    /**
     * A null title yields "" so callers need no null check, even though constructors and setTitle
     * may store null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTitle(Context context) {
        if (titleID == -1) return "";
        return context.getString(titleID);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each call checks the file system, so a file that no longer exists or is empty has length 0
     * and is skipped. For example, with three entries where one file was deleted, this returns
     * two. Any exception, such as one from an entry with a null path, returns an empty list rather
     * than a partial one.
     */
    public List<ItemFile> getList() {
        try {
            List<ItemFile> list_ = new ArrayList<>();
            for (ItemFile file : list) {
                File f = new File(file.getPath());
                if (f.length()>0) list_.add(file);
            }
            return list_;
        }catch (Exception e){
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the backing list with the caller's reference, so later changes through either side
     * affect both.
     */
    public void setList(List<ItemFile> list) {
        this.list = list;
    }


    /**
     * Builds a new ItemFile, which reads size, date, mime type and favorite state at this moment.
     */
    public void addFile(File file) {
        list.add(new ItemFile(file.getPath()));
    }


    public void addFile(ItemFile item) {
        list.add(item);
    }


    /**
     * Paths are matched ignoring case, and every match is removed. Walking from the end keeps the
     * indices of entries not yet checked valid after each removal.
     */
    public void remove(ItemFile itemFile) {
        for (int i = (list.size() - 1); i >= 0; i--) {
            if (list.get(i).getPath().equalsIgnoreCase(itemFile.getPath())) {
                list.remove(list.get(i));
            }
        }
    }

    /**
     * Matches the path exactly and case-sensitively, and stops after the first match, so
     * duplicates of the same path stay.
     */
    public void remove(String path) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(path)) {
                list.remove(i);
                break;
            }
        }
    }

    /**
     * Appends the entry, then for each slot i swaps in any later entry with a newer lastModifier,
     * leaving the list ordered newest first. Tracing times 5, 9, 7: at i=0, 9 is swapped forward,
     * giving 9, 5, 7. At i=1, 7 is swapped forward, giving 9, 7, 5. The work grows quadratically
     * with list size.
     */
    public void addWithDateOrder(String path) {
        list.add(new ItemFile(path));
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i; j < list.size(); j++) {
                if (list.get(i).getLastModifier() < list.get(j).getLastModifier()) {
                    Collections.swap(list, i, j);
                }
            }
        }
        // referList is refreshed only here, as a copy of the just-sorted list.
        referList.clear();
        referList.addAll(list);
    }

    public void sort(String sortType) {
        SortExecutor.sort(list, sortType);
    }

    /**
     * Inserts at the front, unlike addFile, which appends.
     */
    public void add(ItemFile itemFile) {
        list.add(0, itemFile);
    }
}
