/*
 * Asks the repository to issue a new OTP for an email that is fixed at construction rather than
 * read from state.
 */
package app.auth.otp

import app.auth.AuthRepositoryImpl
import app.auth.Lambda

// Requests a new OTP for the given email.
class ResendOtpLambda(
    private val viewModel: OtpVerificationViewModel,
    private val email: String,
) : Lambda {
    override suspend operator fun invoke(): Any {
        return (viewModel.authRepository as AuthRepositoryImpl).fetchByToken(email)
    }
}
