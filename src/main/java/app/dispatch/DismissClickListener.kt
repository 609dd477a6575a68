/*
 * Handles each `a` call by running onClicked, then setting visibleState to true and passing 60 to
 * counterState through j.
 */
package app.dispatch

import r1.m
import r1.n_2
import y0.c0_2
import y0.h0_2

class DismissClickListener(
    val onClicked: () -> Unit,
    val visibleState: c0_2<Any?>,
    val counterState: h0_2,
) : n_2 {
    override fun a(it: m) {
        onClicked()
        visibleState.value = true
        counterState.j(60)
    }
}
