/*
 * Defers email OTP verification, attaching the device's ANDROID_ID and any stored referral code to
 * the request.
 */
package app.auth

import android.annotation.SuppressLint
import android.provider.Settings
import com.fenvetra.battlebucks.data.dto.request_body.VerifyEmailOTPRequest

class VerifyEmailOtpLambda(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val code: String
) : Lambda {
    override suspend fun invoke(): Any? {
        // Throws NullPointerException via !! if ANDROID_ID is null, before any request is built.
        @SuppressLint("HardwareIds")
        val enId = Settings.Secure.getString(
            repository.androidUtil.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )!!
        // A missing REFERRAL_CODE preference yields null, which is passed on as referralCode.
        val refCode = repository.sharedPrefUtils.sharedPreferences
            .getString("REFERRAL_CODE", null)
        val request = VerifyEmailOTPRequest(
            email = email,
            otp = code,
            deviceId = enId,
            referrerCode = refCode
        )
        return repository.authApi.verifyEmailOtp(request)
    }
}
