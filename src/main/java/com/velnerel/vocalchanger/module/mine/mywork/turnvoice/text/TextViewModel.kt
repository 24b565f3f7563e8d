/*
 * Supplies TextFragment's list by querying the voice DAO for entries of type 2. loadPage builds
 * the Room database the first time it is needed and keeps it in the shared VoiceDataBase.instance
 * field. The second null check inside the lock on VoiceDataBase's class stops a caller that waited
 * on the lock from building a second database.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.app.Application
import androidx.room.Room
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.module.base.MYBaseListViewModel
import entity.VoiceEntity
import org.koin.java.KoinJavaComponent

class TextViewModel(app: Application) : MYBaseListViewModel<VoiceEntity>(app) {

    override suspend fun loadPage(): Any? {
        // Creates the shared database on first use
        if (VoiceDataBase.instance == null) {
            synchronized(VoiceDataBase::class.java) {
                if (VoiceDataBase.instance == null) {
                    // The context comes from Koin's Application binding. allowMainThreadQueries
                    // permits DAO calls on the main thread. fallbackToDestructiveMigration drops
                    // and recreates the tables when the schema version changes without a
                    // migration.
                    VoiceDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject(Application::class.java).value,
                        VoiceDataBase::class.java,
                        "ahzy_database_voice"
                    ).allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }
        return VoiceDataBase.instance!!.voiceDao().queryByType(2)
    }

}
