/*
 * Renders the reward area as a full-size transparent box: a horizontal pager that cannot be swiped
 * fills it, and a loading animation, a bottom navigation bar and a dismissable dialog are drawn
 * over it in that order. The pager's page content and the bar's tab callback are both built from
 * the same PagerState, and the bar reads navigation.currentPage back to mark the selected tab. The
 * MutableState fields are owned by the caller and passed straight to the page content, so form
 * text and the isSubmitting flag changed on a page are read here too. isRedeemOpen decides both
 * the pager's bottom padding and whether the bar is shown.
 */
package app.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.appContext
import app.loading.DashboardState
import app.loading.WalletViewModel
import app.ui.components.LoadingAnimation
import app.ui.navigation.NavigationBar
import challenge.ChallengeViewModel
import home.GamesNowViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable BoxScope content lambda, so an instance can be passed wherever box
 * content is expected. It keeps no state of its own, only references to caller-owned state holders
 * and view models. The BoxScope argument is not used, because the content draws into its own Box.
 */
class RewardScreenContent(
    private val navigation: PagerState,
    private val isOrderPlaced: Boolean,
    private val state: DashboardState,
    private val action: WalletViewModel,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val isRedeemOpen: MutableState<Boolean>,
    private val route: NavHostController,
    private val trackEvent: md.m,
    private val openGame: GamesNowViewModel,
    private val showRedeemAfter: Boolean,
    private val backgroundColor: ChallengeViewModel,
    private val address: MutableState<String>,
    private val name: MutableState<String>,
    private val isSubmitting: MutableState<Boolean>,

    private val state_text: MutableState<Any?>,
    private val phone: MutableState<Any?>,
    private val email: MutableState<Boolean>,
    private val coinsState: MutableState<Boolean>,
    private val extraField: MutableState<Any?>,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(it: BoxScope) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                )
        ) {
            // Bottom padding is 70.dp while isRedeemOpen is true and 0.dp otherwise, so pages
            // leave room at the bottom only while the bar is shown. Reading isRedeemOpen.value
            // here makes this composition recompose with the new padding when the flag flips.
            val maxHeight = Modifier

                .fillMaxSize()
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                )
                .padding(
                    bottom = if (isRedeemOpen.value) {
                        // The display metrics are read, but the padding stays fixed
                        val heightPixels = appContext.resources.displayMetrics.heightPixels
                        val density = appContext.resources.displayMetrics.density
                        70.dp
                    } else {
                        val heightPixels = appContext.resources.displayMetrics.heightPixels
                        val density = appContext.resources.displayMetrics.density
                        0.dp
                    }
                )

            // With userScrollEnabled false, pages change only through the PagerState.
            // beyondViewportPageCount = 3 keeps up to three pages on each side composed
            // off-screen, so their state survives page switches.
            HorizontalPager(
                state = navigation,
                modifier = maxHeight,
                beyondViewportPageCount = 3,
                userScrollEnabled = false,
                pageContent = PagerContentLambda(
                    route,
                    state,
                    action,
                    trackEvent,
                    openGame,
                    showRedeemAfter,
                    coroutineScope,
                    backgroundColor,
                    navigation,
                    address,
                    name,
                    isSubmitting,
                    state_text,
                    phone,
                    email,
                    coinsState,
                    extraField
                )
            )



            // The loader shows only when all three conditions hold, for example isSubmitting true,
            // isOrderPlaced true and state.isLoaded false. If isOrderPlaced is false, nothing
            // shows even while submitting. isOrderPlaced is a plain constructor value, so changing
            // it needs a new instance.
            if (isSubmitting.value && isOrderPlaced && !state.isLoaded) {
                LoadingAnimation(
                    offsets = floatArrayOf(69f, 83f, 96f)
                )
            }


            if (isRedeemOpen.value) {
                // remember keyed on action, coroutineScope and navigation keeps one callback
                // instance across recompositions and rebuilds it only when one of those keys
                // changes.
                val onTabSelected = remember(action, coroutineScope, navigation) {
                    DispatchingLambda(action, coroutineScope, navigation, 0)
                }
                // Drawn after the pager, so it sits on top of the pages, aligned to the bottom
                // centre of the outer Box.
                NavigationBar(
                    Modifier
                        .height(120.dp)
                        .align(Alignment.BottomCenter),
                    navigation.currentPage,
                    onEvent = onTabSelected

                )


            }
            // Drawn last, so the dialog covers the pager, loader and bar. onDismiss is passed
            // through unchanged.
            if (state.showDialog) {
                app.ui.common.DismissableDialog(onDismiss, currentComposer, 0)
            }

        }
    }
}
