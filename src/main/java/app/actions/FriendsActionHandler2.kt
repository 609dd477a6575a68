/*
 * Handles a FriendsAction from a friend entry. Every action first sends ClickEvent(1) through
 * onEvent, then an effect is chosen by action type and handed to O_2.o with scope. The ShowProfile
 * and OpenFriend effects capture friend, while ReportIssue sends an extra analytics event before
 * its effect. Kind 0 uses the effects from this package, and any other kind uses the Folks effects
 * with identical branching.
 */
package app.actions

import Pe.O_2
import Ue.f_2
import app.events.AnalyticsEvent
import app.events.ClickEvent
import app.folks.FolksOpenFriendEffect
import app.folks.FolksProfileEffect
import app.folks.FolksReportIssueEffect
import app.friends.FriendsAction
import app.friends.OpenFriend
import app.friends.ReportIssue
import app.friends.ShowProfile
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import kotlin.NoWhenBranchMatchedException
import w0.v3_2

class FriendsActionHandler2(
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val scope: f_2,
    @JvmField val onNavigate: Function1<Any?, Any?>,
    @JvmField val friend: FriendUser,
    @JvmField val viewModel: v3_2,
    // Selects which of the merged callback bodies runs.
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val kind = this.kind
        // input must be a FriendsAction, or the cast throws before any event is sent.
        val action = input as FriendsAction
        when (kind) {
            0 -> {
                val click = ClickEvent(1)
                val onEvent = this.onEvent
                onEvent(click)
                val isProfile = action is ShowProfile
                val scope = this.scope
                val friend = this.friend
                val onNavigate = this.onNavigate
                val viewModel = this.viewModel
                // An action that is none of ShowProfile, ReportIssue or OpenFriend throws
                // NoWhenBranchMatchedException, but only after ClickEvent(1) has already gone out.
                if (isProfile) {
                    O_2.o(scope, null, null, SelectFriendEffect(onNavigate, friend, viewModel), 3)
                } else if (action is ReportIssue) {
                    onEvent(AnalyticsEvent("app_battle_folks_report_issue_btn_clicked"))
                    // The report effect gets null first and does not capture friend.
                    O_2.o(scope, null, null, ReportIssueEffect(null, onNavigate, viewModel), 3)
                } else {
                    if (action !is OpenFriend) {
                        throw NoWhenBranchMatchedException()
                    }
                    O_2.o(scope, null, null, OpenFriendEffect(onNavigate, friend, null), 3)
                }
                return Unit
            }
            else -> {
                val click = ClickEvent(1)
                val onEvent = this.onEvent
                onEvent(click)
                val isProfile = action is ShowProfile
                val scope = this.scope
                val friend = this.friend
                val onNavigate = this.onNavigate
                val viewModel = this.viewModel
                // Same branching as kind 0; only FolksProfileEffect takes an extra trailing null.
                if (isProfile) {
                    O_2.o(scope, null, null, FolksProfileEffect(onNavigate, friend, viewModel, null), 3)
                } else if (action is ReportIssue) {
                    onEvent(AnalyticsEvent("app_battle_folks_report_issue_btn_clicked"))
                    O_2.o(scope, null, null, FolksReportIssueEffect(null, onNavigate, viewModel), 3)
                } else {
                    if (action !is OpenFriend) {
                        throw NoWhenBranchMatchedException()
                    }
                    O_2.o(scope, null, null, FolksOpenFriendEffect(onNavigate, friend, null), 3)
                }
                return Unit
            }
        }
    }
}
