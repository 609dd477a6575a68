/*
 * Small no-argument lambdas, R8-merged and chosen by kind: the games tab's page count (kind 4: the
 * games and the tournaments pages) and ComposeHelpers.ErrorMessage's retry action when the caller
 * gives none (kind 16): nothing to retry.
 */
package Bc

class d_2(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = if (kind == 4) 2 else Unit
}
