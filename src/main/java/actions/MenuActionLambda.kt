/*
 * The dropdown menu's entry clicks, R8-merged into one callback chosen by kind: kinds 13, 14 and
 * 15 pick option 0, 1 and 2, then close the menu (its expanded state set to false).
 */
package actions

class MenuActionLambda(
    private val onOptionSelected: (Any?) -> Unit,
    private val onExpandedChange: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind !in 13..15) throw IllegalStateException("MenuActionLambda kind $kind")
        onOptionSelected(kind - 13)
        onExpandedChange(false)
    }
}
