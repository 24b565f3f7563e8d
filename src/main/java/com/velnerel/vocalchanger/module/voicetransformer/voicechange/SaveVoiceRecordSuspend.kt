/*
 * Stores a saved work in Room. It builds the shared VoiceDataBase on first use, then inserts a
 * VoiceEntity with the fragment's outputPath, the given path and the current local time. It
 * returns whatever the DAO insert returns.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import android.app.Application

import androidx.room.Room

import com.velnerel.vocalchanger.data.db.VoiceDataBase
import entity.VoiceEntity
import org.koin.java.KoinJavaComponent

import java.text.SimpleDateFormat
import java.util.Date

internal class SaveVoiceRecordSuspend(
    private val fragment: VoiceChangeFragment,
    private val filePath: String
) {
    internal suspend operator fun invoke(): Any? {
        // Lazily create the shared database instance
        if (VoiceDataBase.instance == null) {
            synchronized(VoiceDataBase::class.java) {
                // The second check inside the lock stops two callers that both saw null from each
                // building a database.
                if (VoiceDataBase.instance == null) {
                    // The Application comes from Koin. Because of the destructive fallback, a
                    // schema change with no migration drops the stored records. Main-thread
                    // queries are allowed, so the insert can run on the UI thread.
                    VoiceDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceDataBase::class.java,
                        "ahzy_database_voice"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
        }
        // The timestamp is formatted to the second as year-month-day hour:minute:second.
        return VoiceDataBase.instance!!.voiceDao().insert(
            VoiceEntity(
                fragment.outputPath,
                filePath,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date(
                        System.currentTimeMillis()
                    )
                ), 1, 1, 64
            )
        )
    }
}
