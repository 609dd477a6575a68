/*
 * A callback with two modes that takes a string and a value: mode 0 handles a loaded reward ad and
 * mode 1 handles a tapped game card. The private constructor stores whatever each public
 * constructor passes as event and state. invoke casts these back to the types that match the mode,
 * so the constructors and the casts must stay in step. All output goes through emit, except a
 * challenge, which goes to the separate callback.
 */
package ad.reward

import ad.reward.model.AnalyticsEvent
import ad.reward.model.ClaimRequest
import app.base.AnalyticsBuilder
import app.base.Navigate
import app.base.TrackEvent
import app.navigation2.GameDetailRoute
import app.util3.formatClock
import game.match.PlayNowState
import game.match.SendChallenge
import kotlin.jvm.internal.Ref

// Mode 0 reports a loaded reward ad; mode 1 handles a selected game
class RewardAdEventTracker private constructor(
    val mode: Int,
    val emit: (Any) -> Unit,
    val event: Any,
    val state: Any,
) : Function2<String, Any, Unit> {

    constructor(
        // Mode 1 constructor
        emit: (Any) -> Unit,
        card: PlayNowState,
        openChallenge: (Any) -> Unit,
    ) : this(1, emit, card, openChallenge)

    constructor(
        // Mode 0 constructor
        dur: Ref.LongRef,
        emit: (Any) -> Unit,
        state: ClaimRequest,
    ) : this(0, emit, dur, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String, p2: Any) {
        when (mode) {
            0 -> {
                // Stores the ad duration, then reports the loaded and requested events
                val duration = p2 as Long
                val ref = event as Ref.LongRef
                ref.element = duration
                val state = state as ClaimRequest
                // Missing params or keys fall back to an empty string.
                val day = state.params?.get("day") ?: ""
                val adType = state.params?.get("type") ?: ""
                val m = mapOf(
                    "day_number" to day,
                    "ad_type" to adType,
                    "ad_duration" to ref.element.formatClock(),
                    "video_quality" to p1,
                )
                emit(AnalyticsEvent("reward_ad_loaded", m))
                // The requested event carries the same four fields as the loaded event and is sent
                // right after it.
                val requested = mapOf(
                    "day_number" to (state.params?.get("day") ?: ""),
                    "ad_type" to (state.params?.get("type") ?: ""),
                    "ad_duration" to ref.element.formatClock(),
                    "video_quality" to p1,
                )
                emit(AnalyticsEvent("reward_ad_requested", requested))
            }
            else -> {
                // Game selection: opens the game or sends a challenge, then tracks the click
                val gameName = p2 as String
                emit(AnalyticsBuilder(1))
                val card = event as PlayNowState
                if (!card.isChallenge || card.challengeUser == null) {
                    emit(Navigate(GameDetailRoute(p1)))
                } else {
                    (state as (Any) -> Unit).invoke(SendChallenge(p1))
                }
                emit(
                    TrackEvent(
                        "app_select_game_select_btn_clicked",
                        mapOf("game_id" to p1, "game_name" to gameName),
                    ),
                )
            }
        }
    }
}
