/*
 * A callback a composable uses where its caller gave none (kinds 14, a menu entry's click, and 22,
 * the version badge's long press): it does nothing.
 */
package defaults

class DefaultAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {}
}
