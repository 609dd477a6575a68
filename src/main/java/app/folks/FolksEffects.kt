/*
 * The friend-row effects of FriendsActionHandler2's other kind, under the names it gives them:
 * the same effects as its kind 0 (SelectFriendEffect, ReportIssueEffect, OpenFriendEffect).
 */
package app.folks

import Pe.J_2
import app.actions.SelectFriendEffect
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import w0.v3_2

typealias FolksReportIssueEffect = app.actions.ReportIssueEffect

typealias FolksOpenFriendEffect = app.actions.OpenFriendEffect

class FolksProfileEffect(
    @JvmField val onNavigate: Function1<Any?, Any?>,
    @JvmField val friend: FriendUser,
    @JvmField val viewModel: v3_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (J_2) -> Unit {
    override suspend fun invoke(scope: J_2) = SelectFriendEffect(onNavigate, friend, viewModel).invoke(scope)
}
