/*
 * Renders the KYC verification screen, with three step cards and a footer, driven by a state flow
 * from KycViewModel. KycScreen collects that flow, carries out the view model's navigation effects
 * and passes its other effects on to the shared nav-graph view model (ChallengeViewModel). It then
 * hands the state and two event sinks to KycContent. Screen actions such as refresh and step clicks
 * go to onEvent, while back presses and opening the web URL go to onUserEvent.
 */
package app.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import app.R
import app.base.UserEvents
import app.util3.processHtmlTags
import app.util3.scaledDp
import app.util3.scaledSp
import challenge.ChallengeViewModel
import common.ScreenHeader
import components.KycStepCard
import kyc.KycUiEvent
import kyc.KycUiState
import kyc.KycViewModel
import navigation.HandleNavigationEvents
import ui.ColorPalette
import ui.bodyTextStyle
import ui.captionTextStyle

/**
 * Hosts the KYC screen: resolves the view model and wires state and events into the content.
 */
@Composable
fun KycScreen(
    vm: KycViewModel = hiltViewModel(),
    navGraphViewModel: ChallengeViewModel,
    navController: NavController
) {
    // Navigation, back, link and toast effects of vm go to navController; any other effect is
    // passed on to navGraphViewModel.
    HandleNavigationEvents(navController, vm.navigationEvents) { event, _ ->
        navGraphViewModel.onUserEvents(event)
    }
    // collectAsState recomposes the content each time kycStateFlow emits a new KycUiState.
    val state by vm.kycStateFlow.collectAsState()

    KycContent(
        state = state,
        onEvent = vm::onEvent,
        onUserEvent = vm::onUserEvents
    )
}

/**
 * Taking plain state and lambdas instead of the view model means this composable can be driven
 * directly, for example with a fixed KycUiState.
 */
@Composable
fun KycContent(
    state: KycUiState,
    onEvent: (KycUiEvent) -> Unit,
    onUserEvent: (UserEvents) -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Refresh the KYC status whenever the screen comes back to the foreground
    DisposableEffect(lifecycle) {
        // An observer added while the owner is already resumed is brought up to date with
        // ON_RESUME, so a Refresh is sent when the screen first appears as well as on each return.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onEvent(KycUiEvent.Refresh)
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the lifecycle key changes, stops a screen that
        // has been left from sending further Refresh events.
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the derivedStateOf block below.
    val errorTitle = stringResource(R.string.kyc_error_title).processHtmlTags()
    val errorSubTitle = stringResource(R.string.kyc_error_subtitle).processHtmlTags()

    val errorMessage = remember(state, errorTitle, errorSubTitle) {
        derivedStateOf {
            // Shows the subtitle only when both step flags are true; if either is false, for
            // example the first true and the second false, the title is shown.
            if (state.isFirstStepCompleted && state.isSecondStepCompleted) errorSubTitle else errorTitle
        }
    }
    // One URL is shared by the open callbacks of all three cards.
    val kycUrl = stringResource(R.string.kyc_web_url)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 32.dp)
    ) {
        ScreenHeader(
            title = stringResource(R.string.kyc_title).uppercase(),
            onBackClick = { onUserEvent(UserEvents.OnBackClick) }
        )

        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(scaledDp(16)))

            Text(
                text = errorMessage.value,
                style = bodyTextStyle().copy(
                    color = ColorPalette.ErrorText,
                    fontSize = scaledSp(12),
                    fontWeight = FontWeight.Medium
                )
            )

            Spacer(modifier = Modifier.height(scaledDp(12)))

            // The first lambda opens kycUrl and the second sends this step's own click event; the
            // completed flag comes straight from state.
            KycStepCard(
                null,
                0,
                R.drawable.ic_kyc_step_one,
                stringResource(R.string.kyc_step_one).processHtmlTags(),
                null,
                state.isFirstStepCompleted,
                { onUserEvent(UserEvents.OpenUrl(kycUrl)) },
                { onEvent(KycUiEvent.OnStepOneClick) }
            )

            Spacer(modifier = Modifier.height(scaledDp(16)))

            KycStepCard(
                null,
                0,
                R.drawable.ic_kyc_step_two,
                stringResource(R.string.kyc_step_two).processHtmlTags(),
                null,
                state.isSecondStepCompleted,
                { onUserEvent(UserEvents.OpenUrl(kycUrl)) },
                { onEvent(KycUiEvent.OnStepTwoClick) }
            )

            Spacer(modifier = Modifier.height(scaledDp(16)))

            // The last step only counts as done once both earlier steps are
            KycStepCard(
                null,
                0,
                R.drawable.ic_kyc_step_three,
                stringResource(R.string.kyc_step_three).processHtmlTags(),
                null,
                state.isFirstStepCompleted && state.isSecondStepCompleted,
                { onUserEvent(UserEvents.OpenUrl(kycUrl)) },
                { onEvent(KycUiEvent.OnStepThreeClick) }
            )

            // A weight of 1f takes all height left over in the Column, which pushes the footer
            // block to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // Three colors are spread evenly at 0, 0.5 and 1, and GradientEnd is repeated, so the
            // fade from GradientStart ends halfway down and the lower half is solid GradientEnd.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                ColorPalette.GradientStart,
                                ColorPalette.GradientEnd,
                                ColorPalette.GradientEnd
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Color.Unspecified draws the footer drawable in its own colors instead of tinting
                // it with the current content color.
                Icon(
                    painter = painterResource(R.drawable.ic_kyc_footer),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The caption sits 10 dp below the icon, with a 20 dp gap under it at the bottom
                // of the gradient block.
                Text(
                    text = stringResource(R.string.kyc_footer),
                    style = captionTextStyle().copy(color = ColorPalette.FooterText)
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
