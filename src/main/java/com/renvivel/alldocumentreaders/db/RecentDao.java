package com.renvivel.alldocumentreaders.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renvivel.alldocumentreaders.model.RecentFile;

import java.util.List;

@Dao
public interface RecentDao {

    /**
     * Newest first, so the recent notification and the recent screen show the latest files on top.
     */
    @Query("SELECT * FROM recent_file ORDER BY time DESC")
    List<RecentFile> getRecentList();

    @Insert
    void addFileToRecent(RecentFile recentFile);

    /**
     * Removes every row stored for the path.
     */
    @Query("DELETE FROM recent_file WHERE path = :path")
    void delete(String path);

    @Query("SELECT EXISTS(SELECT 1 FROM recent_file WHERE path = :path)")
    boolean hasData(String path);

    /**
     * Null when no row is stored for the path.
     */
    @Query("SELECT * FROM recent_file WHERE path = :path LIMIT 1")
    RecentFile getItem(String path);

    @Update
    void update(RecentFile recentFile);
}
