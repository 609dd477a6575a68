/*
 * Turns raw UI callbacks into screen events, with each instance acting as the one handler picked
 * by caseIndex. Most branches cast p1, report an AnalyticsBuilder through milestone, and then pass
 * a typed event to event; some first validate or filter the text. Case 12 works differently: it
 * builds, configures and returns a WebView and wires milestone and event into its page client.
 * Every other branch returns Unit.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import app.auth.otp.ChangeOtp
import app.base.AnalyticsBuilder
import app.base.TrackEvent
import app.eltavan.AddFriend
import app.eltavan.SearchFriendTextChange
import app.eltavan.SwitchList
import app.friends.AudienceOption
import app.friends3.AddFriendEvent
import app.friends3.ClickEvent
import app.friends3.LoadingState
import app.friends3.SearchFriendTextChangeEvent
import home.NavigateToStories
import app.profile.edit.ChangeName
import app.profile.edit.LetterOnly
import app.profile.edit.OnCharLimitReached
import app.support.category.FeedBackTextChange
import app.username.ChangeUsername
import app.util3.InputValidation
import app.webview.PageLoadWebViewClient
import app.webview.WebChromeHandler
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightUserData
import com.fenvetra.battlebucks.data.dto.response_body.User
import login.ChangeEmailEvent

// Maps UI input callbacks to analytics milestones and screen events; caseIndex selects the mapping.
class InputActionMapper(
    private val milestone: (Any) -> Unit,
    private val event: (Any) -> Unit,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to one fixed type, so the caller for a given caseIndex must supply
        // exactly that type or a ClassCastException is thrown.
        when (caseIndex) {

            0 -> {
                val digits = p1 as String
                milestone(AnalyticsBuilder())
                event(
                    ChangeOtp(
                        otp = digits
                    )
                )
            }

            1 -> {
                val input = p1 as String
                milestone(AnalyticsBuilder())
                event(
                    ChangeEmailEvent(
                        email = input
                    )
                )
            }

            2 -> {
                val newText = p1 as String
                milestone(AnalyticsBuilder())
                // The pattern accepts only ASCII letters and spaces, and it matches the empty
                // string, so clearing the field counts as valid.
                val regex = Regex("[a-zA-Z ]*")
                // Characters are checked before length, so "Ann1" yields LetterOnly even though it
                // is short.
                if (!regex.matches(newText)) {
                    event(
                        LetterOnly(
                            text = newText
                        )
                    )
                } else if (regex.matches(newText) && newText.length <= 40) {
                    event(
                        ChangeName(
                            text = newText
                        )
                    )
                } else {
                    // Reached only for text made of letters and spaces that is longer than 40
                    // characters, for example 41 letters; the new text itself is not passed on.
                    event(
                        OnCharLimitReached("name", 40, 8, false)
                    )
                }
            }

            3 -> {
                val text = p1 as String
                milestone(AnalyticsBuilder())
                event(
                    FeedBackTextChange(
                        text = text
                    )
                )
            }

            4 -> {
                val spotLightUser = p1 as SpotlightUserData
                milestone(AnalyticsBuilder(isBTracked = true))
                // SpotlightUserData becomes a User, with id, username and name copied and the
                // fourth argument null.
                event(
                    AddFriend(
                        user = User(
                            id = spotLightUser.id,
                            username = spotLightUser.username,
                            name = spotLightUser.name,
                            avatar = null,
                        )
                    )
                )
            }

            5 -> {
                val option = p1 as AudienceOption
                milestone(AnalyticsBuilder(isBTracked = true))
                event(
                    SwitchList(
                        type = option
                    )
                )
            }

            6 -> {
                val text = p1 as String
                milestone(AnalyticsBuilder())
                event(
                    SearchFriendTextChange(
                        text = text
                    )
                )
            }

            7 -> {
                val spotlight = p1 as User
                milestone(AnalyticsBuilder(isBTracked = true))
                event(
                    AddFriend(
                        user = spotlight
                    )
                )
            }

            8 -> {
                // The FriendUser argument is only type-checked; the branch emits
                // LoadingState(false) and then ClickEvent, in that order.
                p1 as FriendUser
                milestone(AnalyticsBuilder(isBTracked = true))
                event(
                    LoadingState(isLoading = false)
                )
                event(
                    ClickEvent
                )
            }

            9 -> {
                val text = p1 as String
                milestone(AnalyticsBuilder())
                event(
                    SearchFriendTextChangeEvent(
                        text = text
                    )
                )
            }

            10 -> {
                val friend = p1 as User
                milestone(AnalyticsBuilder(isBTracked = true))
                event(
                    AddFriendEvent(
                        user = friend,
                    )
                )
            }

            11 -> {
                val redirectUrl = p1 as String
                milestone(AnalyticsBuilder())
                // The redirect URL goes to event as a plain String, not wrapped in an event type.
                event(redirectUrl)
            }

            12 -> {
                val context = p1 as Context
                // Returns the WebView itself instead of Unit; its layout fills the parent in both
                // directions.
                return WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // JavaScript and DOM storage are both switched on for pages loaded in this
                    // view.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true

                    // The page client gets milestone for a finished page (its URL) and event for
                    // the exit link's data, so this mapper's callbacks carry page loads and results.
                    webViewClient = PageLoadWebViewClient(
                        onPageLoadComplete = { view -> milestone(view?.url.orEmpty()) },
                        onExitWebView = event,
                    )

                    webChromeClient = WebChromeHandler()

                }
            }

            13 -> {
                val newVal = p1 as String
                milestone(AnalyticsBuilder())
                // Characters outside InputValidation.allowedChars are dropped before the text is
                // cut to 15, so 20 allowed characters keep only their first 15.
                val filtered = newVal.filter { it in InputValidation.allowedChars }.take(15)
                event(
                    ChangeUsername(
                        username = filtered
                    )
                )
            }

            else -> {
                val groupId = p1 as String
                // This branch reports twice through milestone, first an AnalyticsBuilder and then
                // a TrackEvent, before sending NavigateToStories with the group id as userId.
                milestone(AnalyticsBuilder(
                    isBTracked = true
                ))
                milestone(
                    TrackEvent(
                        eventName = "app_home_story_clicked"
                    )
                )
                event(
                    NavigateToStories(
                        id = groupId
                    )
                )
            }
        }
        // All branches except the WebView one end here and return Unit.
        return Unit
    }
}
