package com.renvivel.alldocumentreaders.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the recent-files table: the path of a file the user opened and when it was opened
 * (System.currentTimeMillis()). The key is a generated id rather than the path, because a rename
 * changes the path of an existing row (BaseFileManager.renameFile).
 */
@Entity(tableName = "recent_file")
public class RecentFile {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    private long time;

    public RecentFile(String path, long time) {
        this.path = path;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }
}
