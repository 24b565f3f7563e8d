package com.velnerel.vocalchanger.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import entity.VoiceEntity;

/** The saved works ("ahzy_database_voice"). Callers build instance lazily under synchronized. */
@Database(entities = {VoiceEntity.class}, version = 1, exportSchema = false)
public abstract class VoiceDataBase extends RoomDatabase {
    public static VoiceDataBase instance;

    public abstract VoiceDao voiceDao();
}
