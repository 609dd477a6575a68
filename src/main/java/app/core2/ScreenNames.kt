/*
 * The phone-code and story screens under the top-level names the navigation graph
 * (ComposeRouteBuilder kinds 15 and 6) calls; their bodies are in BaseValueDecoder's companion.
 */
package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import linkauth.PhoneOtpVerificationViewModel
import challenge.ChallengeViewModel as NavGraphViewModel
import story.screen.StoryScreenViewModel as StoryViewModel

@Composable
fun PhoneOtpScreen(navController: O3.y_2, navGraphViewModel: NavGraphViewModel, viewModel: PhoneOtpVerificationViewModel?) =
    BaseValueDecoder.PhoneOtpScreen(navController, navGraphViewModel, viewModel, currentComposer, 0)

@Composable
fun StoryGroupScreen(navController: O3.y_2, navGraphViewModel: NavGraphViewModel, groupId: String, viewModel: StoryViewModel?) =
    BaseValueDecoder.StoryGroupScreen(navController, navGraphViewModel, groupId, viewModel, currentComposer, 0)
