/*
 * Lambdas without captures (R8 merged them into one class): kind 1 is the info dialog's dismiss
 * request and kind 23 the tournament card's default secondary action; both do nothing. Kind 15 is
 * the starting progress of Helpers.ProgressSection, read through a derived state: no progress has
 * been made until the section's data says otherwise, so it is 0.
 */
package Wc

class o_2(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1, 23 -> Unit
        15 -> 0
        else -> throw IllegalStateException("no lambda of kind $kind")
    }
}
