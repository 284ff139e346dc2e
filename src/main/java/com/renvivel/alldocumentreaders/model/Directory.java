package com.renvivel.alldocumentreaders.model;

import java.io.File;
import java.util.List;

/**
 * One step of the save-folder breadcrumb: the folder, the subfolders listed for it, and the
 * position of the row that was opened from it.
 */
public class Directory {
    private final File file;
    private final List<FileModel> data;
    private int index;

    public Directory(File file, List<FileModel> data) {
        this.file = file;
        this.data = data;
    }

    public File getFile() {
        return file;
    }

    public List<FileModel> getData() {
        return data;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
