/*
 * Restart block of ComposeHelpers.EntriesProgress.
 */
package Td

import app.ui.helpers.ComposeHelpers

class a_2(
    private val modifier: K0.r_2,
    private val totalEntries: Int,
    private val entryPrice: Int,
    private val entriesLeft: Float,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        // EntriesProgress takes entriesLeft first and the flags before modifier and composer, so
        // the captured fields go in that order; the incoming Int is unused.
        ComposeHelpers.EntriesProgress(entriesLeft, totalEntries, entryPrice, y0.d_2.P(changed or 1), modifier, composer)
    }
}
