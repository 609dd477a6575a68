/*
 * Checks AnalyticsTracker in two ways. Built on a GameRepository that talks to the fixture's
 * server, fetchGameSessionId returns an id the server made. Built on OffsetBounds, it maps
 * positions forward with shiftPosition and back with adjustPosition.
 */
package app.core3

import api.GameApi
import app.auth.GameRepository
import com.fenvetra.battlebucks.data.remote.ServerFixture
import concludeTournament.OffsetBounds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A one-opponent game session is created on the server; the two-insert offset mapping round-trips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val player = fixture.session("9000000031")
    private val db = fixture.db

    @Test
    fun gameSessionIdComesFromTheServer() = runBlocking {
        val games = GameRepository(player.api<GameApi>(), db.getBattleLogDao(), db.getPurchaseHistoryDao())
        val id = AnalyticsTracker(games).fetchGameSessionId("g-ringrush", "g-ringrush-ONE_V_ONE", "u-other")
        // The id must start with "s-". A null id fails here on the !! rather than on the
        // assertion.
        assertTrue(id!!.startsWith("s-"))
    }

    @Test
    fun offsetsShiftAroundBothInserts() {
        val tracker = AnalyticsTracker(OffsetBounds(3, 6, 10) as Any)
        // Pairs match by index: shiftPosition gives 2→2, 4→5, 7→9 and 11→12, and adjustPosition
        // gives 2→2, 4→3, 7→6 and 12→10.
        assertEquals(listOf(2, 5, 9, 12), listOf(2, 4, 7, 11).map { tracker.shiftPosition(it) })
        assertEquals(listOf(2, 3, 6, 10), listOf(2, 4, 7, 12).map { tracker.adjustPosition(it) })
    }
}
