/*
 * Checks that saving social names through SocialViewModel writes them to the fake server's player
 * record with the right private flags. The view model gets a UserRepository over the fixture
 * session's SocialApi, wallet DAO and prefs, plus a Mixpanel tracker. Two UpdateItemState events
 * set the X and Discord items, then AddSocial submits both names.
 */
package social

import android.app.Application
import android.os.Looper
import api.SocialApi
import app.analytics2.MixpanelTracker
import app.auth.StringResolver
import app.auth.UserRepository
import app.ui3.SavedItem
import com.fenvetra.battlebucks.data.remote.ServerFixture
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.MixpanelClient

/** The social-accounts screen's view model saving the player's names to the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialViewModelTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val session = fixture.session("9000000051")
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = fixture.prefs
    private val db = fixture.db

    @Test
    fun savedNamesAreSentToTheProfileWithTheirVisibility() {
        val viewModel = SocialViewModel(
            StringResolver(context), UserRepository(session.api<SocialApi>(), db.getWalletDao(), prefs),
            MixpanelTracker(MixpanelClient(context, "test"), prefs, context),
        )
        viewModel.onEvent(UpdateItemState(SocialPlatform.X, SavedItem("xname", true)))
        viewModel.onEvent(UpdateItemState(SocialPlatform.DISCORD, SavedItem("disc", false)))
        viewModel.onEvent(AddSocial(listOf("xname", "disc")))
        val player = server.playerByToken(session.token)!!
        // Work on the main looper and background threads finishes at no set time, so each pass
        // idles the main looper and sleeps 20 ms. The 20-second deadline keeps a stalled save from
        // hanging the test; the cast below then fails on null.
        val end = System.currentTimeMillis() + 20_000
        while (player.socialLinks == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val privateByName = (player.socialLinks as JsonArray).associate {
            // A link without a "private" key counts as not private.
            it.jsonObject["link"]!!.jsonPrimitive.content to (it.jsonObject["private"]?.jsonPrimitive?.boolean ?: false)
        }
        // Each item's boolean maps to the opposite private flag: ("xname", true) is not private,
        // and ("disc", false) is private.
        assertEquals(mapOf("xname" to false, "disc" to true), privateByName)
        // The Discord item in the state still equals the one set before saving.
        assertEquals(SavedItem("disc", false), viewModel.state.value.discordAccount)
    }
}
