/*
 * No-argument lambdas R8 merged into one class, told apart by kind: ComposeHelpers.ErrorMessage's
 * retry action when the caller gives none (kind 16) and a dialog's dismiss request (kind 28) do
 * nothing; kind 4 is the games tab's page count (its two tabs, games and tournaments).
 */
package Bc

class d_2(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        4 -> 2
        else -> Unit
    }
}
