/*
 * The shell's status messages (permission granted or denied) shown through the navigation view
 * model's snackbar: a StatusMessage is the view model's ShowSnackBar event.
 */
package app.billing2

import app.ui.StatusMessage
import challenge.ChallengeViewModel

fun ChallengeViewModel.showMessage(message: StatusMessage) = onEvent(message)
