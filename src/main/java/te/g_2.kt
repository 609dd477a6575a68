/*
 * Whether ComposeHelpers.EntriesProgress shows the entry offer: no entries have been bought yet
 * (entriesLeft below 0).
 */
package te

class g_2(private val entriesLeft: Float) : Function0<Boolean> {
    override fun invoke(): Boolean = entriesLeft < 0f
}
