/*
 * Suspending call that sends an OTP to phone through the repository's runSuspendCatching wrapper.
 */
package app.ageverification

import app.auth.AuthRepositoryImpl

class SendOtpLambda(
    private val owner: DobViewModel,
    private val phone: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = owner.authRepository as AuthRepositoryImpl
        return repository.runSuspendCatching { app.auth.SendOtpLambda(repository, phone)() }
    }
}
