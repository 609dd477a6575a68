/*
 * Turns string resource ids into text through a held Context, either plainly or with format
 * arguments.
 */
package app.auth

import android.content.Context

class StringResolver(val context: Context) {
    // Loads the string resource for the given id
    fun getString2(resId: Int): String {
        return context.getString(resId)
    }

    // The same lookups under the name most view models and handlers call
    fun getString(resId: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) getString2(resId) else getFormattedString(resId, *formatArgs)

    // For formatted strings with arguments
    fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        // The spread operator passes each argument separately. Without it, the whole array would
        // fill a single format slot.
        return context.getString(resId, *formatArgs)
    }
}
