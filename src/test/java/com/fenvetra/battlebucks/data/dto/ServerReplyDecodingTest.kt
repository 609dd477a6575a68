/*
 * Decodes JSON server replies into the app's types with kotlinx.serialization. AuthResponse uses
 * its generated serializer, while the reward and game-detail models use the hand-written
 * RewardModelSerializer and GameDetailModelSerializer. The mode and game strings are shared
 * fixtures that the game-detail tests embed, and one test removes the entry fee from the mode to
 * check that decoding rejects it.
 */
package com.fenvetra.battlebucks.data.dto

import app.model.GameDetailModelSerializer
import app.model.RewardModelSerializer
import com.fenvetra.battlebucks.data.dto.response_body.AuthResponse
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Server replies that the login and game screens show, decoded through the app's own types. */
class ServerReplyDecodingTest {
    /**
     * ignoreUnknownKeys lets the login reply carry extra without failing. The reward tests use the
     * default Json instead, so their text holds only known keys.
     */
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
        // maxLoserTrophyDeduction is absent from the text and comes out as 0.
        assertEquals(0, reward.maxLoserTrophyDeduction)
        val back = Json.encodeToString(RewardModelSerializer, reward)
        // Encoding the model and decoding it again gives an equal model.
        assertEquals(reward, Json.decodeFromString(RewardModelSerializer, back))
    }

    /**
     * A missing id surfaces as UninitializedPropertyAccessException, the exception an unset
     * lateinit property throws when read, not as MissingFieldException.
     */
    @Test(expected = UninitializedPropertyAccessException::class)
    fun rewardWithoutIdIsRejected() {
        Json.decodeFromString(RewardModelSerializer, """{"gameModeId":"g1"}""")
    }

    private val mode = """{"id":"m1","gameId":"g1","gameType":"ONE_V_ONE","gameLayout":"GRID","scoringCriteriaId":"s1",
        "tournamentId":null,"isActive":true,"minPlayerCount":2,"maxPlayerCount":2,"winnerCount":1,"loserCount":1,
        "matchMakeWaitTime":10,"gamePlayTime":60,"countDown":3,"entryFee":{"coins":50},"createdAt":"c","updatedAt":"u"}"""
    private val game = """{"id":"g1","name":"Ring Rush","description":"d","image":"i","titleImage":"t","orientation":"PORTRAIT"}"""

    @Test
    fun gameDetailDecodesItsModesThroughTheHandWrittenSerializers() {
        val detail = json.decodeFromString(GameDetailModelSerializer,
            """{"game":$game,"competitiveGameModes":[$mode],"friendlyGameModes":[],"practiceGameModes":[]}""")
        assertEquals("Ring Rush", detail.game.name)
        assertEquals(50, detail.competitiveGameModes[0].entryFee.coins)
        // reward is absent from the mode and decodes as null, whereas entryFee is required.
        assertNull(detail.competitiveGameModes[0].reward)
    }

    @Test(expected = MissingFieldException::class)
    fun gameModeWithoutEntryFeeIsRejected() {
        // The replace removes the entryFee key together with its trailing comma, so the JSON stays
        // valid.
        json.decodeFromString(GameDetailModelSerializer, """{"game":$game,"competitiveGameModes":[${
            mode.replace(""""entryFee":{"coins":50},""", "")}],"friendlyGameModes":[],"practiceGameModes":[]}""")
    }
}
