/*
 * R8's merged class that holds the friend-request screen (graph kind 2, route FriendRequestRoute,
 * deep link friends-request): the players who asked to be friends, each with Accept and Reject.
 * The cards are the first commit's (app.dispatch.ActionLambda case 12); the answer goes to the
 * server through the view model, and the card then says what was answered.
 * R8 merged CameraX's CallbackToFutureAdapter.getFuture in as resolve; it hands on to the stand-in.
 */
package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.concurrent.FutureResolver
import app.futurebuilder.FutureAdapter
import app.futures2.ListenableFuture
import app.dispatch.ActionLambda
import app.friends2.FeatureSet
import app.friends2.FriendRequestsViewModel
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents

object ReportBuilder {
    @JvmStatic
    fun resolve(resolver: FutureResolver): ListenableFuture = FutureAdapter.getFuture(resolver)

    @Composable
    @JvmStatic
    fun ReportScreen(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: FriendRequestsViewModel?) {
        val requestsViewModel = viewModel ?: hiltViewModel<FriendRequestsViewModel>()
        HandleNavigationEvents(navController, requestsViewModel.navigationEvents)
        val state by requestsViewModel.state.collectAsState()
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { requestsViewModel.onUserEvents(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
            Text(text = stringResource(R.string.friend_requests_title))
            when {
                state.loading -> CircularProgressIndicator()
                state.error != null -> Text(text = state.error ?: "")
                state.requests.isEmpty() -> Text(text = stringResource(R.string.friend_requests_empty))
                // The request cards (ActionLambda case 12: SocialItemLambda kind 1 per request), whose
                // Accept and Reject send the view model the answer and then show it on the card.
                else -> LazyColumn(content = { ActionLambda(12, state, { event: Any? -> requestsViewModel.onEvent(event as FeatureSet) })(this) })
            }
        }
    }
}
