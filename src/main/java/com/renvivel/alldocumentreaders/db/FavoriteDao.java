package com.renvivel.alldocumentreaders.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renvivel.alldocumentreaders.model.FavoriteFile;

import java.util.List;

@Dao
public interface FavoriteDao {

    /**
     * In the order the files were marked.
     */
    @Query("SELECT * FROM favorite_file ORDER BY id")
    List<FavoriteFile> getFavoritelists();

    @Insert
    void addFavorite(FavoriteFile favoriteFile);

    /**
     * Removes every row stored for the path.
     */
    @Query("DELETE FROM favorite_file WHERE path = :path")
    void delete(String path);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_file WHERE path = :path)")
    boolean hasData(String path);

    /**
     * Null when the path is not a favourite.
     */
    @Query("SELECT * FROM favorite_file WHERE path = :path LIMIT 1")
    FavoriteFile getItem(String path);

    @Update
    void update(FavoriteFile favoriteFile);
}
