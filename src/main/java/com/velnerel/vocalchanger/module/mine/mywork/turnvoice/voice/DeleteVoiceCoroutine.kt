/*
 * Deletes one VoiceEntity row from the Room voice database, first building the shared database
 * instance if it does not exist yet.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.app.Application
import androidx.room.Room
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import entity.VoiceEntity
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

class DeleteVoiceCoroutine(private val item: VoiceEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two racing callers from both building it.
        if (VoiceDataBase.instance == null) {
            synchronized(VoiceDataBase::class.java) {
                if (VoiceDataBase.instance == null) {
                    VoiceDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceDataBase::class.java,
                        "ahzy_database_voice"
                    ).allowMainThreadQueries()
                        .fallbackToDestructiveMigration().build()
                }
            }
        }
        // The delete runs on whatever dispatcher the caller's scope uses; allowMainThreadQueries
        // keeps Room from rejecting it on the main thread.
        VoiceDataBase.instance!!.voiceDao()
            .delete(item)
    }
}
