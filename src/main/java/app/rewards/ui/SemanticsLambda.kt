/*
 * Holds one modifier and, when invoked with a receiver, hands both to y_2.a; the Lambda base is
 * given arity 1 to match the single receiver parameter.
 */
package app.rewards.ui

import J1.w_2
import J1.y_2
import kotlin.jvm.internal.Lambda
import p1.k_2

/**
 * Several merged semantics lambdas; every [kind] applies [modifier] to the receiver.
 */

class SemanticsLambda(
    private val modifier: w_2,
    private val kind: Int
) : Lambda<Unit>(1), (k_2) -> Unit {

    override fun invoke(host: k_2) {
        return when (kind) {
            0 -> {
                y_2.a(host, modifier)
            }
            1 -> {
                y_2.a(host, modifier)
            }
            else -> {
                y_2.a(host, modifier)
            }
        }
    }
}
