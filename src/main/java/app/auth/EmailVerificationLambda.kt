/*
 * Builds and sends an email verification request tagged with the device's ANDROID_ID.
 */
package app.auth

import android.annotation.SuppressLint
import android.provider.Settings
import com.fenvetra.battlebucks.data.dto.request_body.EmailVerificationRequest

class EmailVerificationLambda(
    private val repository: AuthRepositoryImpl,
    private val email: String
) : Lambda {
    override suspend fun invoke(): Any? {
        // The !! makes invoke throw NullPointerException when the setting is absent, so no request
        // is sent.
        @SuppressLint("HardwareIds")
        val enId = Settings.Secure.getString(
            repository.androidUtil.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )!!

        // provider is always "custom", and deviceId carries the raw ANDROID_ID.
        val req = EmailVerificationRequest(
            provider = "custom",
            email = email,
            deviceId = enId
        )
        return repository.authApi.sendEmailVerification(req)
    }
}
