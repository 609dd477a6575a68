/*
 * Whole UI state the challenge view model publishes; each update copies it and changes only the
 * fields that update names.
 */
package challenge

import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse

data class NavGraphState(
    val notificationType: ComposeNodeHolder?,
    val incomingChallengeResponse: IncomingChallengeResponse?,
    val snackBarVisible: Boolean,
    val snackBarMessage: String,
    val snackBarError: Boolean,
    val webViewLoadingDone:Boolean
) {
    /** The app shell shows its overlay (the snackbar) while the snackbar is visible. */
    val showOverlay: Boolean get() = snackBarVisible
}
