/*
 * Updates a held text or selection state from one input callback, with mode picking the rule.
 * Modes 0 and 1 expect a String, report AnalyticsBuilder(2) to callback, then store cleaned
 * digits. Mode 2 expects an AudienceOption and any other mode a SelectionItem; these are stored
 * and then forwarded to callback. A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.battle.ui2

import app.base.AnalyticsBuilder
import app.friends.AudienceOption
import app.friends.SelectionItem
import y0.c0_2

class DigitInputHandler(
    val callback: (Any?) -> Unit,
    val state: c0_2<Any?>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Keeps only the first six digits of the input
                val value = p1 as String
                callback(AnalyticsBuilder(2))
                // Filtering happens before trimming, so "12ab3456789" becomes "123456789" and then
                // "123456".
                val filtered = value.filter { it.isDigit() }.take(6)
                state.value = filtered
            }
            1 -> {
                // Stores the input, then trims its digits to at most ten
                val it = p1 as String
                callback(AnalyticsBuilder(2))
                state.value = it
                // The raw text is stored first, so trimming only replaces it when there are more
                // than ten digits: "98765-43210-1" has twelve digits and ends as "9876543210".
                val str = (state.value as String?)?.filter { it2 -> it2.isDigit() } ?: ""
                if (str.length > 10) {
                    state.value = str.take(10)
                } else if (str.length == 10) {
                    return
                }
            }
            2 -> {
                val session = p1 as AudienceOption
                state.value = session
                callback(session)
            }
            else -> {
                val selection = p1 as SelectionItem
                state.value = selection
                callback(selection)
            }
        }
    }
}
