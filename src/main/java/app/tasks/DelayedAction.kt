/*
 * A suspending wrapper that calls J_2.s with btVm and the fixed value 2.
 */
package app.tasks

import j0.J_2
import j0.d_2

internal suspend fun delayedAction(btVm: d_2) {
    J_2.s(btVm, 2)
}
