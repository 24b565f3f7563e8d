/*
 * Tests the retry queue against an in-memory DAO that is set into RetryHelper before each test,
 * with logs read back from ShadowLog under the AppLogger tag. The DAO's switches force an insert
 * failure or a number of failing passes. Its pass counter lets a test wait for retryLoop without a
 * fixed sleep. One test drives retryLoop in a coroutine and cancels it after two passes; the other
 * calls RetryHelper.retry directly.
 */
package com.welsalia.retry

import com.welsalia.retry.db.dao.RetryDao
import com.welsalia.retry.db.entity.RetryEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The retry queue through addRetryData, retryLoop and RetryHelper. Robolectric's SQLite has no
 * native library for linux-arm64, so the Room DAO is replaced by a list that keeps the DAO's rules
 * (queryAll by createTime, deleteExpired drops expireTime < now).
 */
@RunWith(RobolectricTestRunner::class)
class RetryQueueTest {

    private class ListDao : RetryDao {
        val rows = ArrayList<RetryEntity>()
        /**
         * Counts deleteExpired calls, which the loop test takes as passes of the retry loop.
         */
        var passes = 0
        var failInsert = false
        /**
         * The number of coming deleteExpired calls that throw.
         */
        var failPasses = 0

        override fun insert(entity: RetryEntity): Long {
            check(!failInsert) { "disk full" }
            // Ids count from 1 in insertion order.
            entity.id = rows.size + 1L
            rows += entity
            return entity.id
        }

        override fun update(entity: RetryEntity) {}
        override fun delete(entity: RetryEntity) { rows.remove(entity) }
        override fun queryAll(): List<RetryEntity> = rows.sortedBy { it.createTime }
        override fun deleteExpired(now: Long): Int {
            passes++
            if (failPasses-- > 0) error("db locked")
            // Returns how many rows were removed; a row expiring exactly at now is kept.
            return rows.size - rows.filter { it.expireTime >= now }.also { rows.retainAll(it) }.size
        }
    }

    private val dao = ListDao()

    @Before
    fun setUp() {
        RetryHelper.mRetryDao = dao
        ShadowLog.clear()
    }

    private fun logs() = ShadowLog.getLogsForTag("AppLogger").map { it.msg }

    @Test
    fun storedRecordsKeepTheirExpiryAndARetryPassRunsWhatIsDue() = runBlocking {
        val ran = ArrayList<String>()
        RetryHelper.registerRetryAction("upload") { ran += it; it == "ok" }
        val before = System.currentTimeMillis()
        // Long.MAX_VALUE is stored as given, 60000 becomes createTime + 60000, and −1000 is
        // already past.
        addRetryData("ok", "upload", 3, Long.MAX_VALUE)
        addRetryData("again", "upload", 3, 60_000L)
        addRetryData("late", "upload", 3, -1_000L)
        assertEquals(Long.MAX_VALUE, dao.rows[0].expireTime)
        val kept = dao.rows[1]
        assertTrue(kept.expireTime - kept.createTime == 60_000L && kept.createTime >= before)
        assertEquals(0, kept.retryCount)

        // The first pass fails and is only logged; the loop goes on with the next one.
        dao.failPasses = 1
        val loop = launch { retryLoop(50L) }
        // Waits up to 400 × 5 ms for the second pass, since the first pass throws.
        for (i in 0 until 400) if (dao.passes < 2) delay(5L)
        loop.cancel()

        // The expired row never ran; "ok" succeeded and was removed, while "again" failed and
        // stays with one try used.
        assertEquals(listOf("ok", "again"), ran)
        assertEquals(listOf("again"), dao.rows.map { it.data })
        assertEquals(1, kept.retryCount)
        assertTrue(logs().containsAll(listOf("addRetryData success", "retry fail: db locked", "retry success")))
    }

    @Test
    fun failuresAreOnlyLoggedAndTheLastTryDropsTheRecord() = runBlocking {
        dao.failInsert = true
        // The insert failure is logged, not thrown, and nothing is stored.
        addRetryData("lost", "upload", 1, 1_000L)
        assertTrue(dao.rows.isEmpty())
        assertTrue(logs().contains("addRetryData fail: disk full"))

        dao.failInsert = false
        RetryHelper.registerRetryAction("throws") { error("server down") }
        addRetryData("x", "throws", 2, Long.MAX_VALUE)
        // No action is registered for this tag.
        addRetryData("y", "nobody", 1, Long.MAX_VALUE)
        RetryHelper.retry()
        assertEquals(1, dao.rows[0].retryCount)
        RetryHelper.retry()
        // The throwing action used both tries; a tag without an action is left as it was.
        assertEquals(listOf("y"), dao.rows.map { it.data })
        assertEquals(0, dao.rows[0].retryCount)
        assertTrue(logs().contains("retry throws fail: server down"))
    }
}
