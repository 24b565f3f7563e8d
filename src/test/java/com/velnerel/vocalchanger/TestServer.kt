/*
 * Starts AppServer once on port 0, which lets the system pick a free port. The lazy value makes
 * that happen only once per JVM. Every start() call copies the resulting base URL into AppConfig.
 */
package com.velnerel.vocalchanger

import config.AppConfig
import server.AppServer

/** Starts the app's server stand-in once on a free local port and points the app at it. */
object TestServer {
    private val baseUrl: String by lazy { AppServer.start(0) }

    fun start(): String = baseUrl.also { AppConfig.baseUrl = it }
}
