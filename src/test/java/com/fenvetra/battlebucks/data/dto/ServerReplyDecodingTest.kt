package com.fenvetra.battlebucks.data.dto

import app.model.RewardModelSerializer
import com.fenvetra.battlebucks.data.dto.response_body.AuthResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Server replies that the login and game screens show, decoded through the app's own types. */
class ServerReplyDecodingTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun failedLoginReplyKeepsMessageAndStatus() {
        val reply = json.decodeFromString(
            AuthResponse.serializer(),
            """{"isSuccess":false,"message":"Invalid OTP","statusCode":400,"extra":1}"""
        )
        assertFalse(reply.isSuccess!!)
        assertNull(reply.data)
        assertEquals("Invalid OTP", reply.message)
        assertEquals(400, reply.statusCode)
    }

    @Test
    fun rewardLimitsDefaultMissingIntsToZeroAndRoundTrip() {
        val text = """{"id":"r1","gameModeId":"g1","maxWinnerCoinReward":50}"""
        val reward = Json.decodeFromString(RewardModelSerializer, text)
        assertEquals(50, reward.maxWinnerCoinReward)
        assertEquals(0, reward.maxLoserTrophyDeduction)
        val back = Json.encodeToString(RewardModelSerializer, reward)
        assertEquals(reward, Json.decodeFromString(RewardModelSerializer, back))
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun rewardWithoutIdIsRejected() {
        Json.decodeFromString(RewardModelSerializer, """{"gameModeId":"g1"}""")
    }
}
