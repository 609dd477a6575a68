/*
 * Calls d() on the given v3_2 sheet state from a coroutine.
 */
package app.battle.ui3

import w0.v3_2

suspend fun FlowWaitCoroutineC(sheetState: v3_2) {
    sheetState.d()
}
