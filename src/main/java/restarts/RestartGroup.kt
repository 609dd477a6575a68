/*
 * Restart of the decoder base's composables (stored in their recompose scope): a recomposition
 * calls the same function again with the arguments it had. Kind 17 is PhoneOtpScreen, 18
 * ProfileScaffold and 20 NavGraphContent.
 */
package restarts

import app.core2.BaseValueDecoder
import challenge.ChallengeViewModel
import challenge.NavGraphState
import linkauth.PhoneOtpVerificationViewModel
import app.phoneotp.PhoneOtpVerificationState
import y0.m

class RestartGroup(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            17 -> BaseValueDecoder.PhoneOtpScreen(
                first as O3.y_2, second as ChallengeViewModel, third as PhoneOtpVerificationViewModel?, composer, flags
            )
            18 -> BaseValueDecoder.ProfileScaffold(
                first as PhoneOtpVerificationState?, second as Function1<*, *>?, third as Function1<*, *>?, composer, flags
            )
            else -> BaseValueDecoder.NavGraphContent(first as NavGraphState, second as Function0<*>?, third as G0.s_2, composer, flags)
        }
    }
}
