/*
 * The story video player's default ready and end callbacks (kinds 17 and 18): they do nothing.
 */
package playeractions

class PlayerAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {}
}
