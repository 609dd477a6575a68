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

        // action is always "custom", and eB85Id carries the raw ANDROID_ID.
        val req = EmailVerificationRequest(
            action = "custom",
            email = email,
            eB85Id = enId
        )
        return repository.authApi.sendEmailVerification(req)
    }
}
