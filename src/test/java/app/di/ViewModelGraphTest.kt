/*
 * The DI graph: Robolectric starts MainApplication from the manifest, and the launcher
 * activity's own view-model factory (HiltBaseActivity's DelegatingViewModelFactory, which hands the
 * graph's keys to HiltViewModelFactory kind 0, a fresh ViewModelComponentImpl and SwitchingProvider)
 * hands out every view model of the graph's map (ViewModelKeys) with its real dependencies. The
 * route arguments that some of them read come in the launch intent, as a navigation entry gives them.
 */
package app.di

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetra.battlebucks.MainApplication
import com.fenvetra.battlebucks.presentation.MainActivity
import gameserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    @Test
    fun factoryHandsOutEveryViewModelOfTheMap() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val server = GameServer().start()
        System.setProperty("battlebucks.server", server.url)
        val routeArgs = Intent(app, MainActivity::class.java)
            .putExtra("tournamentType", "live").putExtra("tournamentId", "t1").putExtra("tournamentName", "Cup")
            .putExtra("email", "a@b.co").putExtra("coolDownDuration", 30)
            .putExtra("matchMakingData", """{"gameType":1,"gameName":"Ludo","gameId":"g1","betAmount":10,"gameMode":"1v1","currentPlayerId":"p1"}""")
            .putExtra("matchEndData", """{"gameType":"1","gameName":"Ludo","gameID":"g1","mode":1,"betPlaced":10,"players":[],"tableMetaData":"","orientation":"portrait"}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java, routeArgs).create().get()
        val keys = ViewModelKeys::class.java.getDeclaredField("KEYS").apply { isAccessible = true }.get(null) as Array<Array<String>>
        val failures = mutableListOf<String>()
        for ((key, name) in keys) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<ViewModel>
            try {
                val model = ViewModelProvider(activity)[type]
                assertEquals(name, model.javaClass.name)
                assertSame(model, ViewModelProvider(activity)[type])
            } catch (e: Throwable) {
                failures += "$key $name: $e"
                e.printStackTrace()
            }
        }
        server.close()
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
