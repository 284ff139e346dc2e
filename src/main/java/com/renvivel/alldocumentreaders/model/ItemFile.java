/*
 * Describes one file by its path, caching its name, size, last-modified time, mime type and
 * favorite state at construction, plus a selection flag. The cached values are not refreshed
 * later. setPath changes only the path, so the name, size, time, mime type and favorite fields
 * keep describing the earlier file until they are set by hand.
 */
package com.renvivel.alldocumentreaders.model;

import com.common.control.utils.FileUtils;
import com.renvivel.alldocumentreaders.App;

import java.io.File;
import java.io.Serializable;

public class ItemFile implements Serializable {
    private String path;

    private String nameFile;
    private long fileSize;
    private long lastModifier;
    private boolean isSelected = false;
    private boolean isFavorite;
    private String mimeType;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Each construction reads the file system and queries the app database. Per java.io.File, a
     * missing file gives 0 for both lastModified and length, and the name is the last path
     * segment.
     */
    public ItemFile(String path) {
        this.path = path;
        File file = new File(path);
        isFavorite = checkFavorite();
        this.lastModifier = file.lastModified();
        this.fileSize = file.length();
        this.nameFile = file.getName();
        this.mimeType = FileUtils.getInstance().getMimeTypeFromPath(path);
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(long lastModifier) {
        this.lastModifier = lastModifier;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Queries the favorites table for the current path on every call; the isFavorite field takes
     * this value only in the constructor, and otherwise changes only through setFavorite.
     */
    public boolean checkFavorite() {
        return App.getInstance().getDatabase().favoritetDao().hasData(path);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
