/*
 * Room access to the retry table for RetryHelper and addRetryData; update and delete find a row by
 * its primary key id.
 */
package com.welsalia.retry.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welsalia.retry.db.entity.RetryEntity;

import java.util.List;

@Dao
public interface RetryDao {
    @Insert
    long insert(RetryEntity entity);

    @Update
    void update(RetryEntity entity);

    @Delete
    void delete(RetryEntity entity);

    /**
     * Returns rows oldest first, so a retry pass handles them in the order they were created.
     */
    @Query("SELECT * FROM retry ORDER BY createTime")
    List<RetryEntity> queryAll();

    /** Drops the records that expired before {@code now}. */
    @Query("DELETE FROM retry WHERE expireTime < :now")
    int deleteExpired(long now);
}
