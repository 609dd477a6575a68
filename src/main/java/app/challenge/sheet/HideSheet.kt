/*
 * Hides a bottom sheet; friendSelectedLambda launches it once the chosen friend is sent.
 */
package app.challenge.sheet

import w0.v3_2

suspend fun hideSheet(sheetState: v3_2) = sheetState.hide()
