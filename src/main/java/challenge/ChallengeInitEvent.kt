/*
 * Sent to ChallengeViewModel when the dashboard's loading ends (DeferredAction kind 5); the view
 * model's onEvent lists no case for it, so it changes nothing there.
 */
package challenge

import app.ui6.AppUtils

class ChallengeInitEvent : AppUtils()
