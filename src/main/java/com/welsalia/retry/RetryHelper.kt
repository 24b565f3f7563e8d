/*
 * init must run before any other use, because it builds the Room database behind mRetryDao.
 * Callers register one suspend action per tag. Each retry pass clears expired rows, then walks the
 * rest oldest first, runs the action for each row's tag, and updates or deletes the row according
 * to the outcome.
 */
package com.welsalia.retry

import android.content.Context
import androidx.room.Room
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.dao.RetryDao
import logging.AppLogger

/**
 * The retry queue: records stored by addRetryData, run again by retryLoop through [retry].
 */
object RetryHelper {

    lateinit var mRetryDao: RetryDao

    /** What runs a record again, by tag: true when it went through. */
    private val retryActions = HashMap<String, suspend (data: String) -> Boolean>()

    fun init(context: Context) {
        // allowMainThreadQueries lets the DAO calls run on the main thread instead of requiring a
        // background thread.
        mRetryDao = Room.databaseBuilder(context.applicationContext, RetryDatabase::class.java, "ahzy_database_retry")
            .allowMainThreadQueries()
            .build()
            .retryDao()
    }

    fun registerRetryAction(tag: String, action: suspend (data: String) -> Boolean) {
        // A second registration for the same tag replaces the first one.
        retryActions[tag] = action
    }

    /**
     * One pass: expired records go; each other record whose tag has an action runs once, and goes
     * when it went through or has used its last try.
     */
    suspend fun retry() {
        mRetryDao.deleteExpired(System.currentTimeMillis())
        for (entity in mRetryDao.queryAll()) {
            // A row whose tag has no action stays untouched: its count does not grow and only
            // expiry removes it.
            val action = retryActions[entity.tag] ?: continue
            val done = runCatching { action(entity.data) }
                .onFailure { AppLogger.debug("retry ${entity.tag} fail: ${it.message}") }
                .getOrDefault(false)
            // With a retryMaxCount of 3, a row that fails on every pass runs three times: counts 1
            // and 2 update it, and count 3 deletes it.
            entity.retryCount++
            if (done || entity.retryCount >= entity.retryMaxCount) {
                mRetryDao.delete(entity)
            } else {
                mRetryDao.update(entity)
            }
        }
    }
}
