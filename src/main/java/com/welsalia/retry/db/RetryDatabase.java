/*
 * Room database whose only table is the retry table of RetryEntity, at version 1 with no exported
 * schema; RetryHelper builds it and uses retryDao.
 */
package com.welsalia.retry.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welsalia.retry.db.dao.RetryDao;
import com.welsalia.retry.db.entity.RetryEntity;

@Database(entities = {RetryEntity.class}, version = 1, exportSchema = false)
public abstract class RetryDatabase extends RoomDatabase {
    public abstract RetryDao retryDao();
}
