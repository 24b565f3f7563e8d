/*
 * Formats milliseconds as mm:ss, dropping partial seconds: 1999 gives "00:01", and minutes never
 * wrap into hours.
 */
package util

import java.util.Locale

object TimeFormatter {

    /** [millis] as minutes and seconds, e.g. 65000 gives "01:05". */
    @JvmStatic
    fun formatMillis(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
