/*
 * Maps a mode number to one callback that wraps its argument in the event for that mode and sends
 * it through dispatch. The callback always returns Unit. Most modes cast a non-null argument, so a
 * null or wrongly typed value throws a NullPointerException or ClassCastException instead of
 * dispatching.
 */
package app.callbacks3

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import com.fenvetra.battlebucks.data.dto.response_body.Mode
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.eltavan.FocusChange
import app.event.PageChangeData
import app.friends3.FocusEvent
import app.game2.NavigateToPostGame
import app.game2.WebViewReady
import app.phoneotp.ChangePhoneOtp
import app.profile.edit.ChangeDate
import app.support.category.ChangeIssueType
import app.support.category.ReportCategory
import app.ui3.AccountState
import app.userprofile.OnOtpInputChange
import gamedetail.BooleanEvent
import game.match.FriendNemesisSelected
import game.match.FriendRequest
import game.match.OpponentTypeSelected
import game.match.RecommendedGameSelected
import notification.AcceptChallenge
import notification.RejectChallenge
import onboarding.events.CountUpdate
import social.SocialPlatform
import social.UpdateItemState
import story.screen.IntEvent
import tournament.UpdateAccessCode

/*
 Builds the callback for the given mode, wrapping the value in the matching event
 */
fun Any.asEventDispatch(
    config: Int,
    dispatch: (Any) -> Unit
) = { data: Any? ->
    when ( config) {
        0 -> dispatch(AcceptChallenge(data!! as IncomingChallengeResponse))
        1 -> dispatch(RejectChallenge(data!! as IncomingChallengeResponse))
        // The count update is always sent with false as its second value.
        2 -> dispatch(CountUpdate(data!! as Int, false))
        // Modes 3 and 4 send the same date event.
        3 -> 	dispatch(ChangeDate(data!! as String))
        4 -> 	dispatch(ChangeDate(data!! as String))
        5 -> 	dispatch(ChangePhoneOtp(data!! as String))
        // Sends the filtered string itself, not an event. Only letters and digits are kept, so
        // "ab-12 c" becomes "ab12c".
        6    ->	dispatch(( data!! as TextFieldValue).text.filter { l->l.isLetterOrDigit() })
        7 ->dispatch(OnOtpInputChange(data!! as String))
        8 -> dispatch(ChangeIssueType(data!! as ReportCategory))
        9 ->{
            // Turns the focus state into a focus-change event that carries isFocused.
            if ( (data!! as FocusState).isFocused )
                dispatch(FocusChange(true))
            else
                dispatch(FocusChange(false))
        }
        // The focus state itself is sent, without wrapping.
        10 -> dispatch(data!! as FocusState)
        // Modes 11 to 13 differ only in the platform attached to the account state.
        11 ->dispatch(UpdateItemState(
                SocialPlatform.INSTAGRAM,
                data!! as AccountState
            )
        )
        12 ->
            dispatch(
                UpdateItemState(
                    SocialPlatform.DISCORD,
                    data!! as AccountState
                )
            )
        13 ->
            dispatch(
                UpdateItemState(
                    SocialPlatform.X, data!! as AccountState
                )
            )
        14->{
            if ( (data!! as FocusState).isFocused )
                dispatch(FocusEvent(true))
            else
                dispatch(FocusEvent(false))
        }
        // A null argument is sent as an empty string, and any other value is sent unchanged.
        15 -> dispatch(data ?: "")
        16 -> dispatch(data!! as PageChangeData)
        17 -> dispatch(BooleanEvent(data!! as Boolean))
        18 -> dispatch(IntEvent(data!! as Int))
        19 -> {
            val value = data!! as ActivityResult
            // Reads the GameData extra from the result intent. If the intent or the extra is
            // missing, toString turns null into the text "null".
            val result = value.data?.getStringExtra("GameData").toString()
            dispatch(NavigateToPostGame(result))
        }
        // The argument is ignored, and a fixed ready event is sent.
        20 ->  dispatch(WebViewReady)
        21 -> dispatch(NavigateToPostGame( data!! as String))
        // The web view is forwarded as it is, also when it is null
        22 -> (dispatch as (Any?) -> Unit)(data as WebView?)
        23 -> dispatch(data!! as String)
        24 -> dispatch(OpponentTypeSelected(data!! as FriendRequest))
        25 ->dispatch( FriendNemesisSelected( data!! as FriendUser ))
        26 ->dispatch( RecommendedGameSelected(data!!as Mode))
        27 -> dispatch(UpdateAccessCode(data!! as String))
        else -> {
            // Any mode not listed above sends the argument as a string.
            dispatch(data!! as String)
        }
    }

    Unit
}
