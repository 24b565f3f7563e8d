/*
 * Writes debug-level lines under one fixed tag.
 */
package logging

import android.util.Log

/**
 * The app's logger. [debug] writes one debug line; with [args] the message is a format string.
 */
object AppLogger {

    private const val TAG = "AppLogger"

    @JvmStatic
    fun debug(msg: String?, vararg args: Any?) {
        // A null msg is logged as "null"; when args are given, a literal % in msg must be written
        // as %%.
        Log.d(TAG, if (args.isEmpty()) msg.toString() else String.format(msg.toString(), *args))
    }
}
