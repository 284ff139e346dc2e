package com.renvivel.alldocumentreaders.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.renvivel.alldocumentreaders.model.FavoriteFile;
import com.renvivel.alldocumentreaders.model.RecentFile;

/**
 * The app's database of recent and favourite files. Its simple name is the same as Room's base
 * class, so that one is always written out in full.
 * <p>
 * Main-thread queries are allowed: the favourite star, ItemFile's constructor, the reader screens
 * and the recent-file writes all query it directly on the main thread.
 */
@Database(entities = {RecentFile.class, FavoriteFile.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    private static final String DATABASE_NAME = "document_reader_database";
    private static volatile RoomDatabase INSTANCE;

    public abstract RecentDao recentDao();

    /**
     * The name (with its "t") is the one every caller uses.
     */
    public abstract FavoriteDao favoritetDao();

    public static RoomDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (RoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
