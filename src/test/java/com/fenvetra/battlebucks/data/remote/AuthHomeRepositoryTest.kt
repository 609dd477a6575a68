/*
 * Signs a player in by phone code through AuthRepositoryImpl against the test's GameServer, then
 * claims a daily reward through HomeRepository on the same session. Both repositories share one
 * Retrofit client whose okHttp reads the auth key from prefs. The key that a successful verifyOtp
 * stores is therefore what lets the home calls run as that player.
 */
package com.fenvetra.battlebucks.data.remote

import api.AuthApi
import api.HomeApi
import app.auth.AuthRepositoryImpl
import app.auth.HomeRepository
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.util3.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthHomeRepositoryTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val retrofit = ApiClient.retrofit(ApiClient.okHttp { prefs.getAuthKey() }, ServerSession.json, server.url)

    @Test
    fun phoneCodeSignsInAndKeepsTheSession() = runBlocking {
        val auth = AuthRepositoryImpl(retrofit.create(AuthApi::class.java), prefs, AppContextHolder(context))
        assertTrue(auth.sendOtp("9000000003") is SuccessResponse)
        // A wrong code comes back as an ErrorResponse carrying the server's message.
        val wrong = auth.verifyOtp("000000", "9000000003") as ErrorResponse
        assertEquals("Invalid OTP", wrong.errorResponse.errorMessage)
        assertTrue(auth.verifyOtp(server.otpFor("9000000003")!!, "9000000003") is SuccessResponse)
        assertEquals(server.playerByToken(prefs.getAuthKey())!!.phone, "9000000003")
        val home = HomeRepository(retrofit.create(HomeApi::class.java), prefs)
        assertEquals(10, home.claimDailyReward().data.rewardAmount)
        // Wrapping the second claim in safeApiCall turns the server's refusal into an
        // ErrorResponse with status 409.
        val again = home.safeApiCall { home.claimDailyReward() } as ErrorResponse
        assertEquals(409, again.errorResponse.statusCode)
    }
}
