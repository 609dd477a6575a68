/*
 * Suspends the calling coroutine, polling every intervalMs, until the HyperSnap SDK reports it is
 * initialised.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.core.hv.isHyperSnapSDKInitialised
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend inline fun CoroutineScope.waitForHyperSnapSdkInit(intervalMs: Long) {
    while (!isHyperSnapSDKInitialised()) delay(intervalMs)
}
