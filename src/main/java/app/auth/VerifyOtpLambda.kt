/*
 * Defers OTP verification: invoke pairs the phone with the entered code and returns the auth API's
 * reply.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.VerifyOTPRequest

class VerifyOtpLambda(
    private val repository: AuthRepositoryImpl,
    private val phone: String,
    private val code: String
) : Lambda {
    override suspend fun invoke(): Any? {
        // This request carries no country code, unlike the one built in SendOtpLambda.
        val request = VerifyOTPRequest(
            phoneNumber = phone,
            otp = code
        )

        request.toString()

        return repository.authApi.verifyOtp(request)
    }
}
