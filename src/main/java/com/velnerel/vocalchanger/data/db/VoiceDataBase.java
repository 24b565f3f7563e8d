/*
 * Keeps one Room database of saved works per process and hands out its DAO.
 */
package com.velnerel.vocalchanger.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import entity.VoiceEntity;

/** The saved works ("ahzy_database_voice"); instance is built lazily under synchronized. */
@Database(entities = {VoiceEntity.class}, version = 1, exportSchema = false)
public abstract class VoiceDataBase extends RoomDatabase {
    public static VoiceDataBase instance;

    public abstract VoiceDao voiceDao();

    /** The shared instance, built on first use. */
    public static VoiceDataBase get(Context context) {
        // Double-checked locking: the outer check skips the lock once the database is built, and
        // the inner check stops two threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (VoiceDataBase.class) {
                if (instance == null) {
                    // The application context keeps an activity from being held. Queries may run
                    // on the main thread, and a version change drops and rebuilds the tables
                    // instead of migrating them.
                    instance = Room.databaseBuilder(context.getApplicationContext(), VoiceDataBase.class,
                        "ahzy_database_voice").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
