/*
 * Builds a RetryEntity with a try count of zero and writes it through RetryHelper's DAO.
 * RetryHelper.init must have run first; if it has not, the DAO access fails and is logged like any
 * other error.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import logging.AppLogger

/**
 * Stores a new retry record. A [liveTime] of [Long.MAX_VALUE] means the record never expires.
 */
internal suspend fun addRetryData(
    data: String,
    tag: String,
    retryMaxCount: Int,
    liveTime: Long
) {
    // Failures, including a failed insert, are only logged and never reach the caller.
    runCatching {
        val timeMillis = System.currentTimeMillis()
        RetryHelper.mRetryDao.insert(RetryEntity(
            null,
            data,
            tag,
            0,
            retryMaxCount,
            timeMillis,
            if (liveTime == Long.MAX_VALUE) {
                // Kept as is because adding timeMillis to Long.MAX_VALUE would overflow to a
                // negative, already-past expiry.
                liveTime
            } else {
                // Expiry is an absolute time: a record created at 1,000 with a liveTime of 500
                // expires at 1,500, and deleteExpired drops it once now exceeds 1,500.
                timeMillis + liveTime
            }
        ))
    }.onSuccess {
        AppLogger.debug("addRetryData success")
    }.onFailure {
        AppLogger.debug("addRetryData fail: ${it.message}")
    }
}
