/*
 * Room row of the retry table; id starts as null so that Room assigns it on insert.
 */
package com.welsalia.retry.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One queued retry: its data and tag, how often it was tried and may be tried, and when it was
 * made and expires (Long.MAX_VALUE: never).
 */
@Entity(tableName = "retry")
public class RetryEntity {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @NonNull
    public String data;
    @NonNull
    public String tag;
    /**
     * Tries used so far: addRetryData starts it at 0, and RetryHelper.retry adds one for each pass
     * that ran an action.
     */
    public int retryCount;
    public int retryMaxCount;
    public long createTime;
    /**
     * Absolute time in milliseconds; rows whose expireTime is below the current time are deleted
     * at the start of each pass.
     */
    public long expireTime;

    public RetryEntity(Long id, @NonNull String data, @NonNull String tag, int retryCount,
                       int retryMaxCount, long createTime, long expireTime) {
        this.id = id;
        this.data = data;
        this.tag = tag;
        this.retryCount = retryCount;
        this.retryMaxCount = retryMaxCount;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }
}
