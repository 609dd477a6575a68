/*
 * Implements a from r1.n_2 by running action; kind is checked, but every value of it runs action
 * the same way.
 */
package app.dispatch

class ActionListener(
    val action: () -> Unit,
    val kind: Int,
) : r1.n_2 {

    override fun a(link: r1.m) {
        when (kind) {
            0 -> action()
            else -> action()
        }
    }
}
