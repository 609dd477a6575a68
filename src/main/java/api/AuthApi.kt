/*
 * Declares the Retrofit endpoints of sign-in: Google sign-in, phone and email one-time codes, the
 * session refresh, the web-view sign-in and the platform's version config. Calls that sign the user
 * in return the raw Response, so the repository can read the session token the server sends in
 * its Authorization header.
 */
package api

import com.fenvetra.battlebucks.data.dto.request_body.EmailVerificationRequest
import com.fenvetra.battlebucks.data.dto.request_body.GoogleAuthRequest
import com.fenvetra.battlebucks.data.dto.request_body.LogoutRequest
import com.fenvetra.battlebucks.data.dto.request_body.SendOtpRequest
import com.fenvetra.battlebucks.data.dto.request_body.VerifyEmailOTPRequest
import com.fenvetra.battlebucks.data.dto.request_body.VerifyOTPRequest
import com.fenvetra.battlebucks.data.dto.request_body.WebAuthRequest
import com.fenvetra.battlebucks.data.dto.response_body.AuthData
import com.fenvetra.battlebucks.data.dto.response_body.SeasonInfoDTO
import com.fenvetra.battlebucks.data.dto.response_body.AuthResponse
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.CheckVersionDTO
import com.fenvetra.battlebucks.data.dto.response_body.EmailOtpResponseData
import com.fenvetra.battlebucks.data.dto.response_body.VerifyOTPResponse
import com.fenvetra.battlebucks.data.dto.response_body.WebAuthResponseInner
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {
    @POST("auth/google-login") suspend fun googleLogin(@Body request: GoogleAuthRequest): AuthResponse
    @POST("auth/send-phone-otp") suspend fun sendOtp(@Body request: SendOtpRequest): BaseResponse<EmailOtpResponseData>
    @POST("auth/verify-phone-otp") suspend fun verifyOtp(@Body request: VerifyOTPRequest): Response<VerifyOTPResponse>
    @POST("/auth/send-email-otp") suspend fun sendEmailVerification(@Body request: EmailVerificationRequest): BaseResponse<EmailOtpResponseData>
    @POST("auth/verify-email-otp") suspend fun verifyEmailOtp(@Body request: VerifyEmailOTPRequest): Response<BaseResponse<AuthData>>
    @POST("auth/refresh") suspend fun refreshSession(): BaseResponse<SeasonInfoDTO>
    @POST("auth/logout") suspend fun logout(@Body request: LogoutRequest): ApiSuccess
    @POST("auth/web-auth") suspend fun webAuth(@Body request: WebAuthRequest): BaseResponse<WebAuthResponseInner>
    @GET("config/version/{platform}") suspend fun getConfig(@Path("platform") platform: String): BaseResponse<CheckVersionDTO>
}
