/*
 * Draws a header on a rectangle background. It builds back, feature and state-update callbacks and
 * derives a title and balances from the passed states. It then hands all of these to
 * ComposeUtils.ProfileHeader. Because it reads MutableState values directly, changes to the path,
 * URL, purchase or gems states recompose it, and a true purchase state adds a reward dialog.
 */
package app.tasks

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.callbacks.MultiActionLambda
import androidx.hilt.navigation.compose.hiltViewModel
import app.rewards2.AdsRewardViewModel
import app.common.ui.ComposeUtils
import app.loading.DashboardState
import app.topbar.ClickHandler
import app.ui6.AppUtils
import home.GamesNowViewModel
import j0.d_2
import navigation.NavController2
import R0.t_2
import Ue.f_2

@Composable
fun HeaderComposable(
    finishAction: String,
    navController: f_2,
    btVm: d_2,
    profileState: DashboardState,
    dashboardViewModel: NavController2,
    gamesViewModel: GamesNowViewModel,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    pathIdState: MutableState<String>,
    urlState: MutableState<String>,
    actionsState: MutableState<Any>,
    purchaseState: MutableState<Boolean>,
    gemsState: MutableState<Boolean>
) {
    Box(
        Modifier.background(
            t_2.i,
            RectangleShape
        )
    ) {
        // HeaderAction gets navController, the title and subtitle states and btVm, and the
        // progress state is remembered with this callback and finishAction.
        val onBack =
            HeaderAction(navController, titleState, subtitleState, btVm)
        val progressState = ComposeUtils.rememberProgressState(finishAction, onBack)

        // Challenge mode holds only when btVm.j() is exactly 4. For the title, a path id "abc" is
        // used as is, a URL ending in /shop/items gives "ITEMS", and a URL without segments gives
        // "STORE".
        val isChallengeMode = btVm.j() == 4
        // Without a path id, the last segment of the URL (or "store") is shown in upper case
        val urlActionId = pathIdState.value.takeIf { it.isNotEmpty() }
            ?: (try { Uri.parse(urlState.value).pathSegments?.lastOrNull() ?: "store" } catch (e: Exception) { "store" }).uppercase()

        // Missing balances become 0, so the header always receives numbers.
        val walletBalance = profileState.walletBalance ?: 0
        val coinsValue = profileState.ggBalance ?: 0
        val gemsValue = profileState.gemsBalance ?: 0

        // The two FeatureSet handlers differ only by index 0 or 1, and the updater writes
        // actionsState as WebViewStateUpdater's code 5 does (that class is out of the build).
        val onSettingsClick = FeatureSet(dashboardViewModel, 0)
        val onSubsClick = FeatureSet(dashboardViewModel, 1)
        val onCoinsEvent: (Any?) -> Any? = { actionsState.value = it as Boolean }
        val settingsModifier = Modifier.background(t_2.i, RectangleShape)

        ComposeUtils.ProfileHeader(
            modifier = settingsModifier,
            progressState = progressState,
            username = profileState.username,
            isChallengeMode = isChallengeMode,
            title = urlActionId,
            walletBalance = walletBalance,
            coinsValue = coinsValue,
            gemsValue = gemsValue,
            avatar = profileState.avatar,
            onCoinsClick = onSettingsClick,
            onSettingsClick = onSubsClick,
            onCoinsEvent = onCoinsEvent,
            // The profile: the first commit's home-profile click (MultiActionLambda 26) tracks it
            // on the ads view model and opens the profile route (HistoryScreen).
            onProfileClick = MultiActionLambda(26, hiltViewModel<AdsRewardViewModel>(), dashboardViewModel).let { { it.invoke(); Unit } }
        )

        // The dialog exists only while purchaseState is true, gemsState picks its text, and its
        // dismiss handler receives purchaseState.
        if (purchaseState.value) {
            AppUtils.RewardDialog(
                content = if (gemsState.value) "GEMS" else "COINS",
                title = null,
                onConfirm = ClickHandler(25),
                onDismiss = MultiActionLambda(7, gamesViewModel, purchaseState)
            )
        }
    }
}
