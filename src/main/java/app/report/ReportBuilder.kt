/*
 * R8's merged class that holds the friend-request screen (graph kind 2, route FriendRequestRoute,
 * deep link friends-request): the players who asked to be friends, each with Accept and Reject.
 * The answer goes to the server through the view model; the row then says what was answered.
 * R8 merged CameraX's CallbackToFutureAdapter.getFuture in as resolve; it hands on to the stand-in.
 */
package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.UserEvents
import app.concurrent.FutureResolver
import app.futurebuilder.FutureAdapter
import app.futures2.ListenableFuture
import app.friends2.AcceptFriendRequest
import app.friends2.FriendRequestsViewModel
import app.friends2.RejectFriendRequest
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.User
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
        // The answer given to each request on this screen, by user id (true: accepted).
        var answered by remember { mutableStateOf(mapOf<String, Boolean>()) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { requestsViewModel.onUserEvents(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
            Text(text = stringResource(R.string.friend_requests_title))
            when {
                state.loading -> CircularProgressIndicator()
                state.error != null -> Text(text = state.error ?: "")
                state.requests.isEmpty() -> Text(text = stringResource(R.string.friend_requests_empty))
                else -> state.requests.forEach { request ->
                    val user = User(id = request.id, username = request.username, name = request.name)
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(text = request.name ?: request.username)
                        when (answered[request.id]) {
                            true -> Text(text = stringResource(R.string.friend_request_accepted))
                            false -> Text(text = stringResource(R.string.friend_request_rejected))
                            null -> {
                                Button(onClick = {
                                    answered = answered + (request.id to true)
                                    requestsViewModel.onEvent(AcceptFriendRequest(user))
                                }) { Text(text = stringResource(R.string.friend_request_accept)) }
                                OutlinedButton(onClick = {
                                    answered = answered + (request.id to false)
                                    requestsViewModel.onEvent(RejectFriendRequest(user))
                                }) { Text(text = stringResource(R.string.friend_request_reject)) }
                            }
                        }
                    }
                }
            }
        }
    }
}
