/*
 * The onboarding pages (graph destination ChallengeEvents, shown on a first start): three slides
 * telling what the app offers, one at a time, with a button under each. The button moves to the
 * next slide (tracked as a skip of the slide left); on the last slide it ends the onboarding and
 * opens the login screen in its place (ScopedAction kind 1). The onboarding view model keeps the
 * slide shown and tracks each slide's time on screen.
 */
package challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.ui.compose2.ScopedAction
import app.util3.UserPreferences
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents
import onboarding.events.OnboardingEvent
import onboarding.events.OnboardingEventTracker

object ChallengeScreens {
    private val titles = intArrayOf(R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3)
    private val texts = intArrayOf(R.string.onboarding_text_1, R.string.onboarding_text_2, R.string.onboarding_text_3)

    /**
     * The graph's body calls it in the decompiled form (composer and changed flags last); the
     * content composes through the current composer.
     */
    @Composable
    @JvmStatic
    fun ChallengePage(
        navController: NavController?,
        navGraphViewModel: ChallengeViewModel?,
        modifier: Modifier?,
        sharedPrefUtils: UserPreferences?,
        composer: Any?,
        changed: Int,
    ) {
        val viewModel: OnboardingEventTracker = hiltViewModel()
        HandleNavigationEvents(navController!!, viewModel.navigationEvents)
        val slide by viewModel.slideIndexFlow.collectAsState()
        val onUserEvents: (Any?) -> Unit = { viewModel.onUserEvents(it as UserEvents) }
        val onEvent: (Any?) -> Unit = { viewModel.onEvent(it as OnboardingEvent) }
        Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp)) {
            Text(text = stringResource(titles[slide]))
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(texts[slide]))
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = { ScopedAction(slide, onUserEvents, onEvent, 1).invoke() }) {
                Text(text = stringResource(if (slide == titles.size - 1) R.string.onboarding_begin else R.string.onboarding_next))
            }
        }
    }
}
