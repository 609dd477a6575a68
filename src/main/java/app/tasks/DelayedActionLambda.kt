/*
 * A suspending call of J_2.s with btVm and the value 2, the same as delayedAction.
 */
package app.tasks

import j0.J_2
import j0.d_2

internal suspend fun delayedActionLambda(btVm: d_2) {
    J_2.s(btVm, 2)
}
