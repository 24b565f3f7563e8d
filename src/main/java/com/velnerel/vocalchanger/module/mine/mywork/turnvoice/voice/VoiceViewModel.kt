/*
 * Supplies the voice list by reading the rows of type 1 from the Room voice database, creating the
 * shared database instance on first use.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.app.Application
import androidx.room.Room
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.module.base.MYBaseListViewModel
import entity.VoiceEntity
import org.koin.java.KoinJavaComponent

class VoiceViewModel(app: Application) :
    MYBaseListViewModel<VoiceEntity>(app) {

    override suspend fun loadPage(): Any? {
        // This uses the same double-checked creation as DeleteVoiceCoroutine, with the same file
        // name and options, so whichever runs first builds the instance both use;
        // fallbackToDestructiveMigration drops stored rows on a schema change.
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
        // The DAO result is returned unchanged as the page data.
        return VoiceDataBase.instance!!.voiceDao().queryByType(1)
    }
}
