/*
 * Reads and writes ints and longs in one private preferences file, reopened by context on every
 * call.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences: the file named after the package, as the pages use it directly. */
object SpUtil {

    /**
     * Every helper reopens the file by name; the platform returns the same instance for one name
     * within a process.
     */
    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * getInt takes the default before the key, while getLong takes it after the key.
     */
    @JvmStatic
    fun getInt(context: Context, defaultValue: Int, key: String): Int = prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun getLong(context: Context, key: String, defaultValue: Long): Long = prefs(context).getLong(key, defaultValue)

    /** Puts [value] under [key]; the caller commits the returned editor. */
    @JvmStatic
    fun put(context: Context, key: String, value: Int): SharedPreferences.Editor = prefs(context).edit().putInt(key, value)
}
