/*
 * Robolectric tests of the base view model's shared behaviour, run through InventoryViewModel over
 * real shared preferences and a Mixpanel client. The first test makes three requests in turn and
 * records in one list which callback each reaches and with what. The second test sends a tracking
 * event and a navigation event through onUserEvents. It checks that the first lands in the
 * Mixpanel queue and the second comes out of navigationEvents.
 */
package app.base

import android.app.Application
import android.content.Context
import app.analytics2.MixpanelTracker
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.inventory.InventoryViewModel
import app.navigation2.ChallengeActions
import app.util3.UserPreferences
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.MixpanelClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE),
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE),
    )
    private val mixpanel = MixpanelClient(context, "test")
    private val viewModel = InventoryViewModel(MixpanelTracker(mixpanel, prefs, context), prefs)

    @Test
    fun requestsHandOnTheDataTheServersErrorOrTheFailure() = runBlocking {
        val seen = mutableListOf<Any?>()
        // Each launchRequest returns a job, and join waits for it before the next starts, so seen
        // holds the results in call order.
        viewModel.launchRequest({ SuccessResponse(25, null) }, { coins -> seen += coins }, { seen += it }).join()
        // A server error body reaches the error callback, which records its status code 429, and
        // never the data callback.
        viewModel.launchRequest({ ErrorResponse(unnamed.ErrorResponse("Too many requests", 429)) }, { _: Int -> seen += "data" }, { seen += it.statusCode }).join()
        // The assertion below expects a thrown IOException to reach the error callback as an
        // ErrorResponse with its message, -1 and the name IOException.
        viewModel.launchRequest<Int>({ throw IOException("offline") }, { seen += "data" }, { seen += it }).join()
        assertEquals(listOf(25, 429, unnamed.ErrorResponse("offline", -1, "IOException")), seen)
    }

    @Test
    fun trackedClicksGoToAnalyticsAndTheRestToTheScreen() = runBlocking {
        viewModel.onUserEvents(TrackEvent("app_store_opened"))
        viewModel.onUserEvents(Navigate(ChallengeActions))
        assertEquals("app_store_opened", mixpanel.queue.last().getString("event"))
        // first() suspends until a navigation event has been emitted, so the test waits here for
        // onUserEvents to pass it on.
        assertEquals(Navigate(ChallengeActions), viewModel.navigationEvents.first())
    }
}
