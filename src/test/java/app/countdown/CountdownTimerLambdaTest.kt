package app.countdown

import androidx.compose.runtime.mutableStateOf
import app.rewards2.AdClaimState
import app.rewards2.AdClaimableNone
import app.rewards2.AdClaimableWithDownTime
import app.rewards2.AdsRewardState
import app.rewards2.RefreshRewards
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ad-reward cooldown shows 00:00 once it ends and asks for the rewards to be fetched again. */
class CountdownTimerLambdaTest {
    private fun state(claim: AdClaimState) =
        AdsRewardState(false, null, null, 0f, "24Hrs", 0, 24, false, 0, 0, 0, null, null, false, claim)

    @Test
    fun endedCooldownRefetchesOnce() = runBlocking {
        val text = mutableStateOf("")
        val events = mutableListOf<Any>()
        // Last ad watched at time 0 with a 2-minute cooldown: long over.
        CountdownTimerLambda(state(AdClaimableWithDownTime(1, 0L, 2)), { events += it }, text)(this)
        assertEquals("00:00", text.value)
        assertEquals(listOf<Any>(RefreshRewards), events)
    }

    @Test
    fun claimWithoutCooldownShowsZeroAndRefetchesNothing() = runBlocking {
        val text = mutableStateOf("x")
        val events = mutableListOf<Any>()
        CountdownTimerLambda(state(AdClaimableNone.INSTANCE), { events += it }, text)(this)
        assertEquals("00:00", text.value)
        assertEquals(emptyList<Any>(), events)
    }
}
