/*
 * Registers a receiver for ACTION_CLOSE for exactly as long as the page exists, and finishes the
 * page when that broadcast arrives.
 */
package com.velnerel.vocalchanger.module.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An empty page that the floating panel opens while it records, so the app stays in the
 * foreground; it closes when the panel broadcasts ACTION_CLOSE on stop.
 */
class TemplateActivity : AppCompatActivity() {

    companion object {
        const val ACTION_CLOSE = "com.shem.vcs.app.activity.action_close_template_page"
    }

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app can close
        // the page.
        registerReceiver(closeReceiver, IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate.
        unregisterReceiver(closeReceiver)
        super.onDestroy()
    }
}
