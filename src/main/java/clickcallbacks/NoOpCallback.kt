/*
 * Click callbacks that do nothing (kinds 8 and 9): the two boxes of ClickableContentBox take the
 * click so that it does not reach what lies under them.
 */
package clickcallbacks

class NoOpCallback(private val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        8, 9 -> Unit
        else -> throw IllegalStateException("NoOpCallback kind $kind")
    }
}
