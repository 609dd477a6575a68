/*
 * Sign-in as the view models see it (app/auth/AuthRepositoryImpl): Google sign-in, phone codes
 * (send and verify), email codes (send, then verify and keep the session), the session refresh, the
 * web-view sign-in and the platform's version config. Each call returns an ApiResult.
 */
package coroutines

import app.billing.ApiResult

interface AuthRepository {
    suspend fun signInWithGoogle(idToken: String): ApiResult<*>
    suspend fun sendOtp(phone: String): ApiResult<*>
    suspend fun verifyOtp(otp: String, phone: String): ApiResult<*>
    suspend fun refreshProfile(): ApiResult<*>
    suspend fun fetchUser(token: String): ApiResult<*>
    suspend fun fetchDefault(): ApiResult<*>
    suspend fun fetchByToken(id_token: String): ApiResult<*>
    suspend fun loginAndStoreToken(id_token: String, email: String): ApiResult<*>

    /** The name the date-of-birth screen gives sendOtp. */
    suspend fun sendPhoneOtp(phone: String): ApiResult<*> = sendOtp(phone)
}
