/*
 * Runs auth API calls through the inherited runSuspendCatching and runSuspendForResult helpers,
 * which return ApiResult values, and saves the access token in user preferences when a call
 * succeeds. Google sign-in builds its request from the device's Android ID and any stored referral
 * code. OTP verification reads the token from the result itself, while Google sign-in and login
 * cast the result's data to reach it. The simple fetches pass small callable classes that hold
 * this repository, and only refreshProfile changes the result before returning it.
 */
package app.auth

import android.provider.Settings
import api.AuthApi
import app.billing.ApiResult
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.core2.AbstractDecoder
import app.util3.AppContextHolder
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.request_body.GoogleAuthRequest
import com.fenvetra.battlebucks.data.dto.request_body.LogoutRequest
import com.fenvetra.battlebucks.data.dto.request_body.VerifyOTPRequest
import com.fenvetra.battlebucks.data.dto.response_body.AuthData
import com.fenvetra.battlebucks.data.dto.response_body.AuthResponse
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import coroutines.AuthRepository

class AuthRepositoryImpl(
    val authApi: AuthApi,
    val sharedPrefUtils: UserPreferences,
    val androidUtil: AppContextHolder,
) : AuthRepository, AbstractDecoder() {

    override suspend fun signInWithGoogle(idToken: String): ApiResult<*> {
        val result = runSuspendCatching {
            // The ID is sent as deviceId, and the !! makes a null lookup throw inside the wrapped
            // block.
            val android_id = Settings.Secure.getString(
                androidUtil.context.contentResolver, Settings.Secure.ANDROID_ID
            )!!
            // No referral code is required: a missing entry gives null, and that null goes into
            // the request unchanged.
            val refCode = sharedPrefUtils.sharedPreferences.getString("REFERRAL_CODE", null)
            val googleAuthRequest = GoogleAuthRequest(
                idToken = idToken,
                providerType = "GOOGLE",
                referrerCode = refCode,
                deviceId = android_id
            )
            authApi.googleLogin(googleAuthRequest)
        }

        // The token is saved only on success, and the cast assumes data is an AuthResponse. If its
        // inner data is null, null is passed to setAuthKey.
        if(result is SuccessResponse<*>) {
            sharedPrefUtils.setAuthKey((result.data as AuthResponse).data?.accessToken)
        }

        return result
    }

    override suspend fun verifyOtp(otp: String, phone: String): ApiResult<*> {

        // This call uses runSuspendForResult, and on success the token is taken from the result's
        // own token field, not from its data.
        val response = runSuspendForResult {
            authApi.verifyOtp(
                request = VerifyOTPRequest(
                    phoneNumber = phone,
                    otp = otp
                )
            )
        }

        if (response is SuccessResponse<*>) {
            // The key is written only when a token is present, so a success without a token leaves
            // the stored key as it was.
            response.token?.let {
                sharedPrefUtils.setAuthKey(it)
            }
        }
        return response
    }

    override suspend fun refreshProfile(): ApiResult<*> {
        // Rewraps the result, dropping any token on success
        return when (val result = runSuspendCatching (AuthRefreshLambda(this))) {
            is SuccessResponse<*> -> SuccessResponse(result.data, null)
            is ErrorResponse -> ErrorResponse(result.errorResponse)
        }
    }

    /**
     * WebAuthLambda gets this repository and the token, and nothing is stored whether the call
     * succeeds or fails.
     */
    override suspend fun fetchUser(token: String): ApiResult<*> {
        return runSuspendCatching (WebAuthLambda(this, token))
    }

    override suspend fun sendOtp(phone: String): ApiResult<*> {
        return runSuspendCatching (SendOtpLambda(this, phone))
    }

    /** Ends the session on the server; the push token tells it which device stops getting pushes. */
    suspend fun logout(request: LogoutRequest): ApiResult<*> = runSuspendCatching { authApi.logout(request) }

    override suspend fun fetchDefault(): ApiResult<*> {
        return runSuspendCatching (FetchAndroidConfigAction(this))
    }

    override suspend fun fetchByToken(id_token: String): ApiResult<*> {
        return runSuspendCatching (EmailVerificationLambda(this, id_token))
    }

    override suspend fun loginAndStoreToken(id_token: String, email: String): ApiResult<*> {
        // VerifyEmailOtpLambda takes email before id_token, the reverse of this method's parameter order.
        val res = runSuspendForResult (VerifyEmailOtpLambda(this, email, id_token))
        return res
            .also {
                if(it is SuccessResponse<*>) {
                    // This needs two casts: data must be a BaseResponse whose data is an AuthData,
                    // or the as cast throws ClassCastException.
                    sharedPrefUtils.setAuthKey(((it.data as BaseResponse<*>).data as AuthData).accessToken)
                }
            }
    }

}
