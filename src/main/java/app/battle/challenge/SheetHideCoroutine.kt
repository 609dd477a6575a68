/*
 * Suspending job that waits for the sheet's hide() to return and then calls onComplete; if hide
 * throws, onComplete is not called.
 */
package app.battle.challenge

import jobs.JobScope
import material.SheetScaffoldState

class SheetHideCoroutine(
    @JvmField val scaffoldState: SheetScaffoldState,
    @JvmField val onComplete: () -> Unit,
) : suspend (JobScope) -> Unit {
    override suspend fun invoke(scope: JobScope) {
        scaffoldState.sheetState.hide()
        onComplete()
    }
}
