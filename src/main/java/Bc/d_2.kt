/*
 * ComposeHelpers.ErrorMessage's retry action when the caller gives none (kind 16): nothing to retry.
 */
package Bc

class d_2(private val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
