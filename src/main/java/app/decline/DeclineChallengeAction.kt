/*
 * Declining the incoming friendly challenge (kind 0): the challenge view model rejects the
 * challenge it holds over the socket and dismisses the prompt.
 */
package app.decline

import challenge.ChallengeViewModel
import challenge.RejectChallenge

class DeclineChallengeAction(private val viewModel: ChallengeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) throw IllegalStateException("DeclineChallengeAction kind $kind")
        val challenge = viewModel.stateFlow.value.incomingChallengeResponse ?: return
        viewModel.onEvent(RejectChallenge(challenge))
    }
}
