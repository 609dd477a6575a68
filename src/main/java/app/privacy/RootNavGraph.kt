/*
 * The ad-rewards screen under the name the navigation graph (ComposeRouteBuilder kind 17, route
 * MapScreen) calls; its body is RewardAdRoute (BattleUiKt).
 */
package app.privacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.rewards2.AdsRewardViewModel
import customad.CustomAdViewModel
import navgraph.NavGraphViewModel
import navigation.NavControllerRef

@Composable
fun RootNavGraph(
    rootNavController: NavControllerRef,
    navGraphViewModel: NavGraphViewModel,
    viewModel: AdsRewardViewModel?,
    customAdViewModel: CustomAdViewModel?,
) = RewardAdRoute(rootNavController, navGraphViewModel, viewModel, customAdViewModel, currentComposer, 0)
