/*
 * Reads otp and email from the current state snapshot and passes them, in that order, to the
 * repository.
 */
package app.auth.otp

import app.auth.AuthRepositoryImpl
import app.auth.Lambda

// Submits the entered OTP together with the current email.
class VerifyOtpLambda(
    private val viewModel: OtpVerificationViewModel,
) : Lambda {
    override suspend operator fun invoke(): Any {
        val otp = viewModel.state.value.otp
        val email = viewModel.state.value.email
        // The cast throws ClassCastException unless the repository is an AuthRepositoryImpl.
        return (viewModel.authRepository as AuthRepositoryImpl).loginAndStoreToken(otp, email)
    }
}
