/*
 * Signs a phone number in on a GameServer during construction. It asks for a code, reads that code
 * back from the server, verifies it, and keeps the bearer token from the reply's Authorization
 * header. The Retrofit client's okHttp reads token, so APIs built with api() afterwards run as
 * this player.
 */
package com.fenvetra.battlebucks.data.remote

import api.AuthApi
import com.fenvetra.battlebucks.data.dto.request_body.SendOtpRequest
import com.fenvetra.battlebucks.data.dto.request_body.VerifyOTPRequest
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/** A player signed in to the game-server stand-in by phone code, with Retrofit pointed at it. */
class ServerSession(server: GameServer, phone: String) {
    var token: String? = null
    /**
     * okHttp gets a lambda rather than a value, so it sees token once init sets it. The two
     * sign-in calls go out while it is still null.
     */
    val retrofit: Retrofit = ApiClient.retrofit(ApiClient.okHttp { token }, json, server.url)
    val id: String

    init {
        val auth = retrofit.create(AuthApi::class.java)
        runBlocking {
            auth.sendOtp(SendOtpRequest(91, phone))
            // The !! calls fail construction if the server kept no code or the reply has no
            // Authorization header.
            token = auth.verifyOtp(VerifyOTPRequest(phoneNumber = phone, otp = server.otpFor(phone)!!))
                .headers()["Authorization"]!!.removePrefix("Bearer ")
        }
        // id is looked up by the stored token, so it is the server's id for this phone number.
        id = server.playerByToken(token)!!.id
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    companion object {
        // The app's JSON settings (JsonUtils.json)
        val json = Json { encodeDefaults = true; explicitNulls = false; ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    }
}
