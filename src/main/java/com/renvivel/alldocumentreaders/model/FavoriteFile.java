package com.renvivel.alldocumentreaders.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the favourite-files table. As with RecentFile the key is a generated id, so that a
 * rename can move the row to the new path.
 */
@Entity(tableName = "favorite_file")
public class FavoriteFile {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;

    public FavoriteFile(String path) {
        this.path = path;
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
}
