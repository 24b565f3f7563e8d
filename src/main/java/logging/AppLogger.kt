package logging

import android.util.Log

/**
 * The app's logger. [d], [debug] and [log] write one debug line; with [args] the message is a
 * format string.
 */
object AppLogger {

    private const val TAG = "AppLogger"

    /** This logger, for callers that reach it through an instance. */
    @JvmStatic
    val instance: AppLogger
        get() = this

    @JvmStatic
    val logger: AppLogger
        get() = this

    @JvmStatic
    fun d(msg: String?, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) msg.toString() else String.format(msg.toString(), *args))
    }

    @JvmStatic
    fun debug(msg: String?, vararg args: Any?) = d(msg, *args)

    @JvmStatic
    fun log(msg: String?, vararg args: Any?) = d(msg, *args)
}
