/*
 * Holds small function objects that serve as callbacks for the challenge screens. Some launch
 * coroutines or forward events, and two effects register lifecycle observers.
 * ChallengeActionHandler turns an accepted incoming challenge into a serialized game start payload
 * and launches the game. Each class takes its collaborators in the constructor and does its work
 * in invoke, so a caller builds one and passes it wherever Compose or a listener expects a lambda.
 */
package app.battle.challenge

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.challenges.ChallengeListEvent
import app.challenges.ChallengeListViewModel
import app.util3.FileLogger
import app.core.JsonHelper
import app.core.UserPrefs
import app.util3.launchGame
import app.events.AnalyticsEvent
import app.base.TrackEvent
import app.friends.FriendsSheetEvent
import app.grid.GridItemContent
import app.lifecycle.ObserverDisposable
import app.settings.ToggleSuspendAction
import app.tracking.EventTracker
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.GameModeCode
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import com.fenvetra.battlebucks.data.dto.response_body.MatchType
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.OpponentType
import com.fenvetra.battlebucks.data.dto.response_body.UnityStartPayload
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The position argument is ignored. Every call launches a new DelayedDrawerSuspendAction in scope,
 * so repeated calls start independent coroutines.
 */
class DrawerCloseHandler(
    private val scope: CoroutineScope,
    private val focusManager: P0.k_2,
    private val drawerState: w0.l0_2,
    private val onClosed: () -> Unit
) : (Q0.c_2) -> Unit {
    override fun invoke(position: Q0.c_2) {
        scope.launch(block = DelayedDrawerSuspendAction(focusManager, drawerState, onClosed))
    }
}

class ToggleChangeHandler(
    private val tracker: EventTracker,
    private val scope: CoroutineScope,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The tracked event code depends on checked, and it is sent synchronously before the
        // toggle coroutine starts.
        tracker.track(TrackEvent(if (checked) 14 else 13))
        scope.launch(block = ToggleSuspendAction(checked, tracker, firstState, secondState, null))
    }
}

class ChallengeClickHandler(
    private val onEvent: (Any) -> Unit,
    private val onSheetEvent: (FriendsSheetEvent) -> Unit,
    private val onChallenge: (FriendUser) -> Unit,
    private val haptic: Y0.a_2
) : (FriendUser) -> Unit {
    /**
     * Listeners see a fixed order: tracking and analytics events first, then the friends sheet
     * closed with FriendsSheetEvent(false), then onChallenge with the friend, and the haptic call
     * last.
     */
    override fun invoke(friendUser: FriendUser) {
        onEvent(TrackEvent(1))
        onEvent(AnalyticsEvent("app_battle_folks_challenge_btn_clicked"))
        onSheetEvent(FriendsSheetEvent(false))
        onChallenge(friendUser)
        (haptic as Y0.b_2).a(0)
    }
}

class FriendGridContent(
    private val friends: List<Any?>,
    private val itemDependency: oe.d_2,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit
) : (g0.y_2) -> Unit {
    /**
     * Declares friends.size grid items. Each is built from a GridItemContent holding the whole
     * list and both callbacks, not a single element.
     */
    override fun invoke(scope: g0.y_2) {
        g0.y_2.a(
            scope,
            friends.size,
            G0.s_2(-1923703188, GridItemContent(itemDependency, friends, onSelect, onAction, 1), true)
        )
    }
}

class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val observedHolder: y0.i0_2,
    private val observedValue: y0.h0_2,
    private val state: MutableState<*>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each time the effect starts, a new observer is added to the owner's lifecycle and returned
     * inside an ObserverDisposable. Compose disposes that result when the effect leaves
     * composition or its keys change.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = androidx.core.view.k_2(observedHolder, observedValue, state, 1)
        owner.lifecycle.addObserver(observer)
        return ObserverDisposable(13, owner, observer)
    }
}

class LifecycleCallbackEffect(
    private val lifecycle: Lifecycle,
    private val callback: (Any?) -> Unit,
    private val target: ue.r_2,
    private val key: String
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Follows the same pattern as LifecycleObserverEffect, but builds the observer from callback,
     * target and key and registers it directly on the given Lifecycle.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = androidx.core.view.k_2(callback, target, key, 2)
        lifecycle.addObserver(observer)
        return ObserverDisposable(14, lifecycle, observer)
    }
}

class ChallengeActionHandler(
    private val prefs: UserPrefs,
    private val context: Context,
    private val challengeListViewModel: ChallengeListViewModel,
    private val isVisible: MutableState<Boolean>
) : (IncomingChallengeResponse?) -> Unit {
        override fun invoke(incomingChallengeResponse: IncomingChallengeResponse?) {
            // A null response does nothing: no payload is built, no game is launched and isVisible
            // is left unchanged.
            incomingChallengeResponse ?: return
            val gameID = incomingChallengeResponse.gameID
            val gameName = incomingChallengeResponse.gameName
            // When prefs.getUser() returns null, each user field falls back to an empty string and
            // the avatar DTO gets a null avatar, so the payload is still built.
            val userID = prefs.getUser()?.id ?: ""
            val challengerID = prefs.getUser()?.id ?: ""
            val username = prefs.getUser()?.username ?: ""
            val avatarDTO = UserAvatarDTO(prefs.getUser()?.avatar)
            val name = prefs.getUser()?.name ?: ""
            val players = listOf(User(challengerID, username, name, avatarDTO, false))
            val tableMetaData = JsonHelper.toJsonString(incomingChallengeResponse.tableMetaData)
            // Missing game metadata is replaced with a default-constructed model, while
            // tableMetaData always goes through JsonHelper.toJsonString and is sent as a string.
            val gameMetaData = incomingChallengeResponse.gameMetaData ?: MetaDataUnityModel()
            val matchID = V.w_2.p(incomingChallengeResponse.opponentID, prefs.getUser()?.id)
            val orientation = incomingChallengeResponse.orientation

            // Mode, opponent type and match type are sent as enum ordinals, so reordering those
            // enum constants changes the numbers in the payload.
            val unityPayload = UnityStartPayload(
                gameID = gameID,
                gameName = gameName,
                userID = userID,
                players = players,
                gameMetaData = gameMetaData,
                tableMetaData = tableMetaData,
                matchID = matchID,
                orientation = orientation,
                gameModeCode = GameModeCode.OneVsOne.ordinal,
                opponentType = OpponentType.Friendly.ordinal,
                matchType = MatchType.Realtime.ordinal
            )
            // If serialization throws, the literal "{}" is logged and launched instead, so
            // launchGame always receives some JSON text.
            val unityPayloadStr = try {
                JsonHelper.json.encodeToString(UnityStartPayload.serializer(), unityPayload)
            } catch (expError: Exception) {
                expError.message
                "{}"
            }
            FileLogger.writeLogFile(
                context,
                "friendly",
                "Open unity for friendly challenge acceptance with : $unityPayloadStr"
            )
            // The launch comes first. isVisible is cleared and the view model gets
            // ChallengeUpdatedEvent only after launchGame returns.
            launchGame(context, unityPayloadStr, incomingChallengeResponse.orientation.toOrientation())
            isVisible.value = false
            challengeListViewModel.onEvent(ChallengeListEvent.ChallengeUpdatedEvent)
        }

}
