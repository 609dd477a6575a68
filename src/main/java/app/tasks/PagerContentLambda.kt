/*
 * Builds the content lambda for a five-page pager and chooses what to compose from the page index:
 * 0 rewards, 1 catalog, 2 profile, 3 a direct b_2.a call, 4 history, and nothing for any other
 * index. Callbacks passed into pages are wrapped in remember, so recompositions of the same page
 * reuse one instance instead of allocating a new lambda each time.
 */
package app.tasks

import O3.y_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.core.AppHelpers
import app.forms.PairedStateCallback
import app.forms.StateCallback
import app.loading.DashboardState
import app.reward.HomeScreen
import app.shared.ProfileAction
import app.ui.common.GamesTabScreen
import app.ui.helpers.ComposeHelpers
import app.callbacks2.DeferredAction
import challenge.ChallengeViewModel
import home.GamesNowViewModel
import j0.d_2
import kotlinx.coroutines.CoroutineScope

fun PagerContentLambda(
   controller: y_2,
   rewardsState: DashboardState,
   actions: app.loading.WalletViewModel,
   catalogViewModel: md.m,
   profileState: GamesNowViewModel,
   locationPermissionGranted: Boolean,
   scope: CoroutineScope,
   walletViewModel: ChallengeViewModel,
   pagerState: d_2,
   phone: MutableState<String>,
   currentPage: MutableState<String>,
   dobState: MutableState<Boolean>,
   isExpandedDob: MutableState<Any?>,
   selectedDate: MutableState<Any?>,
   isLoading: MutableState<Boolean>,
   showWebView: MutableState<Boolean>,
   webViewState: MutableState<Any?>
): @Composable PagerScope.(Int) -> Unit = { page ->
   when (page) {

      0 -> {
         // Keyed on actions, so a new RewardsViewModel yields a new claim handler, while
         // recompositions with the same one keep it.
         val handler = remember(actions) {
            RewardClaimHandler(actions)
         }
         // The battle road page; the screen's declared claim type differs from the handler's
         // (String, Int, String, String), which is the form its claim button calls.
         @Suppress("UNCHECKED_CAST")
         ComposeHelpers.SolmeNoScreen(
            controller, rewardsState, null, handler as (String, String, Boolean, String) -> Unit, currentComposer, 0
         )
      }
      1->
      {
         GamesTabScreen(controller, catalogViewModel, currentComposer, 0)
      }
      2 -> {
         // Rebuilt only when actions or scope change; the wallet callback below is likewise
         // rebuilt only when actions or walletViewModel change.
         val onProfileAction = remember(actions, scope) {
            ProfileAction(actions, scope, phone, currentPage)
         }
         val onWalletAction = remember(actions, walletViewModel) {
            DeferredAction(actions, walletViewModel, dobState, 5).let { { it(); Unit } }
         }
         // The play-now and analytics view models are left to HomeScreen's defaults.
         HomeScreen(
            controller,
            rewardsState,
            profileState,
            locationPermissionGranted,
            onEvent = onProfileAction,
            onBack = onWalletAction,
            navGraphViewModel = walletViewModel
         )
      }
      3 -> {
         b_2.a(controller, walletViewModel, null, null)
      }
      4 -> {
         // These remember calls have no keys, so each callback is created once while page 4 stays
         // in composition and keeps the state objects it first received.
         val onFirstChange = remember { StateCallback(isExpandedDob, 6) }
         val onSecondChange = remember { StateCallback(selectedDate, 7) }
         val onThirdChange = remember { PairedStateCallback(isLoading, showWebView, 1) }
         val onFourthChange = remember { StateCallback(webViewState, 8) }
         AppHelpers.StoreScreen(
            controller,
            null,
            pagerState,
            onFirstChange,
            onSecondChange,
            onThirdChange,
            onFourthChange,
            currentComposer,
            0
         )
      }
      else -> {
      }
   }
}
