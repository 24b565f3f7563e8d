/*
 * Suspend task that writes one VoiceEntity back through the voice DAO, first building the shared
 * VoiceDataBase instance if it is still null.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.app.Application
import androidx.room.Room
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import entity.VoiceEntity
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

class UpdateVoiceEntity(private val voiceEntity: VoiceEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 懒加载数据库单例
        if (VoiceDataBase.instance == null) {
            // The second null check inside the lock stops two callers that both saw null from each
            // building a database.
            synchronized(VoiceDataBase::class.java) {
                if (VoiceDataBase.instance == null) {
                    // fallbackToDestructiveMigration lets Room drop and recreate the tables when
                    // no migration fits the schema version.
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
}
