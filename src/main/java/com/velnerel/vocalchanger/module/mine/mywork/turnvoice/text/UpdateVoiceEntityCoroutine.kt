/*
 * Writes a changed VoiceEntity back through the voice DAO, creating the shared Room database on
 * first use.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.app.Application
import androidx.room.Room
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import entity.VoiceEntity
import org.koin.java.KoinJavaComponent

internal suspend fun updateVoiceEntity(voiceEntity: VoiceEntity) {
    // 获取数据库单例，首次使用时创建
    if (VoiceDataBase.instance == null) {
        synchronized(VoiceDataBase::class.java) {
            // This second check inside the lock stops two callers that both saw null from each
            // building a database.
            if (VoiceDataBase.instance == null) {
                // When a migration is missing, Room drops and recreates the tables instead of
                // failing, which discards stored rows.
                VoiceDataBase.instance = Room.databaseBuilder(
                    KoinJavaComponent.inject<Application>(Application::class.java).value,
                    VoiceDataBase::class.java,
                    "ahzy_database_voice"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build()
            }
        }
    }
    VoiceDataBase.instance!!.voiceDao().update(voiceEntity)
}
