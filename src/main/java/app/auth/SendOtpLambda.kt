/*
 * Defers sending an OTP: invoke always uses country code 91 and passes phone exactly as given.
 */
package app.auth

import com.fenvetra.battlebucks.data.dto.request_body.SendOtpRequest

class SendOtpLambda(
    private val repository: AuthRepositoryImpl,
    private val phone: String
) : Lambda {
    override suspend fun invoke(): Any? =
        repository.authApi.sendOtp(SendOtpRequest(countryCode = 91, phoneNumber = phone))
}
