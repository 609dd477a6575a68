/*
 * Loads the first page of a tournament leaderboard through PagedDataSource over GameRepository,
 * signed in as one of two players on the test's GameServer. The first test writes both players'
 * scores into the server's tournament and then checks the order, the ranks and the page keys. The
 * second test asks for an id the server does not have.
 */
package battle.paging

import androidx.paging.PagingSource
import app.auth.GameRepository
import app.model.TournamentLeaderBoardModel
import com.fenvetra.battlebucks.data.remote.ServerFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tournament's leaderboard pages through the paging source; an unknown tournament gives an error page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagedDataSourceTest {
    @get:Rule
    val fixture = ServerFixture()
    private val server = fixture.server
    private val ann = fixture.session("9000000031")
    private val bob = fixture.session("9000000032")
    private val db = fixture.db
    private val games = GameRepository(ann.api(), db.getBattleLogDao(), db.getPurchaseHistoryDao())

    private fun firstPage(tournamentId: String) = runBlocking {
        // A Refresh with a null key and a load size of 10 asks for the first page, and the helper
        // blocks until load returns.
        PagedDataSource(games, tournamentId).load(PagingSource.LoadParams.Refresh(null, 10, false))
    }

    @Test
    fun tournamentLeaderboardIsRankedByScore() {
        server.tournaments.first { it.id == "t-live" }.scores.putAll(mapOf(ann.id to 120, bob.id to 300))
        val page = firstPage("t-live") as PagingSource.LoadResult.Page<*, *>
        val rows = page.data.map { it as TournamentLeaderBoardModel }
        assertEquals(listOf(bob.id to 300, ann.id to 120), rows.map { it.id to it.highScore })
        assertEquals(listOf(1, 2), rows.map { it.rank })
        assertNull(page.prevKey)
        // nextKey is 2 even though only two rows exist, so this source offers a further page after
        // the first.
        assertEquals(2, page.nextKey)
    }

    @Test
    fun unknownTournamentGivesAnErrorPage() {
        assertTrue(firstPage("t-none") is PagingSource.LoadResult.Error<*, *>)
    }
}
