/*
 * Whether every bought entry of ComposeHelpers.EntriesProgress is used: none left of a positive
 * total.
 */
package te

class h_2(private val entriesLeft: Float, private val totalEntries: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = totalEntries > 0 && entriesLeft == 0f
}
