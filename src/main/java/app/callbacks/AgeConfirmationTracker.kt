/*
 * Suspending callback that logs an age_confirmation_shown event for a modal popup, with trigger
 * method "google" when viaGoogle is true and "direct" otherwise.
 */
package app.callbacks

import app.ageverification.DobViewModel
import app.ageverification.TrackEvent

/**
 * Reports that the age confirmation popup was shown.
 */
class AgeConfirmationTracker(@JvmField val tracker: DobViewModel, @JvmField val viaGoogle: Boolean) : suspend (Pe.J_2) -> Unit {

    override suspend fun invoke(scope: Pe.J_2) {
        tracker.logEvent(TrackEvent("age_confirmation_shown", mapOf("trigger_method" to if (viaGoogle) "google" else "direct", "popup_type" to "modal")))
    }
}
