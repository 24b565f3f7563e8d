/*
 * Keeps the works table in a list: its VoiceDao answers inserts, queries, updates and deletes as
 * Room would, and install makes it the shared instance the pages read.
 */
package com.velnerel.vocalchanger

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.velnerel.vocalchanger.data.db.VoiceDao
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import entity.VoiceEntity

/**
 * The works database kept in a list and set as VoiceDataBase.instance, which the pages use as it
 * is: Robolectric has no native SQLite for Linux on Arm, and the tests run on both kinds.
 */
class ListVoiceDataBase : VoiceDataBase() {
    val rows = ArrayList<VoiceEntity>()

    private val dao = object : VoiceDao {
        // Rows come back as new objects, as from a real database.
        override fun queryByType(type: Int) = rows.filter { it.type == type }.map { it.copy() }
        override fun insert(voiceEntity: VoiceEntity): Long {
            // Ids follow the highest present, as autoincrement would: with ids 1 and 3 the next is
            // 4, and an empty table starts at 1.
            voiceEntity.id = (rows.maxOfOrNull { it.id } ?: 0) + 1
            rows += voiceEntity
            return voiceEntity.id.toLong()
        }
        // Returns the changed-row count: 0 when no row has that id, else 1 after storing a copy,
        // so later edits to the caller's object don't reach the table.
        override fun update(voiceEntity: VoiceEntity) = rows.indexOfFirst { it.id == voiceEntity.id }
            .let { if (it < 0) 0 else 1.also { _ -> rows[it] = voiceEntity.copy() } }
        override fun delete(voiceEntity: VoiceEntity) = if (rows.removeIf { it.id == voiceEntity.id }) 1 else 0
    }

    override fun voiceDao(): VoiceDao = dao
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
    override fun createInvalidationTracker() = InvalidationTracker(this, "voice")
    override fun clearAllTables() = rows.clear()

    /**
     * Keeps the id, which the constructor does not take.
     */
    private fun VoiceEntity.copy() =
        VoiceEntity(name, path, createTime, type, channels, bitRate).also { it.id = id }

    companion object {
        fun install() = ListVoiceDataBase().also { VoiceDataBase.instance = it }
    }
}
