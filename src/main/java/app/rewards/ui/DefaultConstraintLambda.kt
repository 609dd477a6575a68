/*
 * A single shared instance that applies fixed layout steps, taking the top from the reference's
 * own b.
 */
package app.rewards.ui

import J1.f_2

object DefaultConstraintLambda : (f_2) -> Unit {
    override fun invoke(p1: f_2) {
        val reference = p1.b
        x5.j_2.D(p1.d, reference.c)
        x5.n_2.t(p1.c, reference.b, 0.0f, 6)
        x5.j_2.D(p1.f, reference.e)
    }
}
