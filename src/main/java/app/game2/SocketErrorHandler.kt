/*
 * Turns a socket error into effects on the matchmaking view model, and can be passed anywhere a
 * (SocketError) -> Unit callback is expected. Each rule compares the error's customCode with one
 * value. On a match it emits a ShowToast built from a string resource through owner.emitEffect,
 * and most rules then emit ClearEvent, so the toast always goes out first.
 */
package app.game2

import app.base.ClearEvent
import app.base.ShowToast
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.SocketError

internal class SocketErrorHandler(
    private val owner: MatchmakingViewModel,
    private val caseIndex: Int,
) : (SocketError) -> Unit {
    override fun invoke(socketError: SocketError) {
        // caseIndex is fixed at construction, so one instance always applies one rule. Any value
        // other than 0, 1 or 2 gets the same rule as 1.
        when (caseIndex) {
            0 -> {
                if (socketError.customCode == 4098) {
                    owner.emitEffect(
                        ShowToast(
                            owner.resourceProvider.getString(
                                R.string.tga_account_suspended,
                            ),
                            true,
                        ),
                    )
                } else {
                    // Case 0 is the only rule that acts on a code that doesn't match: any code but
                    // 4098 emits ClearEvent alone, with no toast.
                    owner.emitEffect(ClearEvent)
                }
            }

            1 -> {
                // In this rule and those below it, a code that doesn't match emits nothing at all.
                if (socketError.customCode == 4098) {
                    owner.emitEffect(
                        ShowToast(
                            owner.resourceProvider.getString(
                                R.string.error_opponent_not_found,
                            ),
                            true,
                        ),
                    )
                    owner.emitEffect(ClearEvent)
                }
            }

            2 -> {
                if (socketError.customCode == 40413) {
                    owner.emitEffect(
                        ShowToast(
                            owner.resourceProvider.getString(
                                R.string.withdrawal_failed_please_contact_support,
                            ),
                            true,
                        ),
                    )
                    owner.emitEffect(ClearEvent)
                }
            }
            else -> {
                if (socketError.customCode == 4098) {
                    owner.emitEffect(
                        ShowToast(
                            owner.resourceProvider.getString(
                                R.string.error_opponent_not_found,
                            ),
                            true,
                        ),
                    )
                    owner.emitEffect(ClearEvent)
                }
            }
        }
    }
}
