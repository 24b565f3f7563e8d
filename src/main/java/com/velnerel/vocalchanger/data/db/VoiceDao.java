/*
 * Room access to the voice table: reads the works of one type and inserts, updates or deletes
 * single rows.
 */
package com.velnerel.vocalchanger.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.VoiceEntity;

@Dao
public interface VoiceDao {
    /** type 1 = voice works, 2 = text works. */
    @Query("SELECT * FROM voice WHERE type = :type")
    List<VoiceEntity> queryByType(int type);

    /**
     * Returns the row id of the new row.
     */
    @Insert
    long insert(VoiceEntity voiceEntity);

    /**
     * Returns the number of rows changed, which is 0 when no row matches the entity's key.
     */
    @Update
    int update(VoiceEntity voiceEntity);

    /**
     * Returns the number of rows removed, which is 0 when no row matches.
     */
    @Delete
    int delete(VoiceEntity voiceEntity);
}
