/*
 * Passes its d_2 and page index unchanged to J_2.s; DevicesSheetLambda launches it.
 */
package app.tasks

import j0.J_2
import j0.d_2

suspend fun scrollCoroutine(view: d_2, page:Int) {
    J_2.s(view, page)
}
