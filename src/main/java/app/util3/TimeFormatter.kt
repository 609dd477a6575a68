/*
 * Formats a time in milliseconds as a date and time in the given DateFormat style (3 = SHORT) and
 * locale (the default one when null), as the analytics log lines show it.
 */
package app.util3

import java.text.DateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    fun format(style: Int, timeMillis: Long, locale: Locale?): String =
        DateFormat.getDateTimeInstance(style, style, locale ?: Locale.getDefault()).format(Date(timeMillis))
}
