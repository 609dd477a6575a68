/*
 * Checks GameRepository and WalletRepository for one signed-in player against the test's
 * GameServer, with ServerFixture's in-memory Room database behind them. Refresh and sync calls
 * fetch from the server and store the results locally, after which the observe and get methods
 * read the stored rows. Failures come back as ErrorResponse with the server's status code.
 */
package com.fenvetra.battlebucks.data.remote

import api.BillingApi
import api.GameApi
import app.auth.GameRepository
import app.auth.WalletRepository
import app.billing.ErrorResponse
import app.billing.SuccessResponse
import app.mapper2.toGameDetail
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailDTO
import com.fenvetra.battlebucks.data.dto.request_body.VerifyPurchaseRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameWalletRepositoryTest {
    @get:Rule
    val fixture = ServerFixture()
    private val player = fixture.session("9000000004")
    private val db = fixture.db

    @Test
    fun gamesAndTournamentsAreStoredAndReadBack() = runBlocking {
        val games = GameRepository(player.api<GameApi>(), db.getBattleLogDao(), db.getPurchaseHistoryDao())
        assertTrue(games.refreshGames() is SuccessResponse)
        // observeGames is a Flow, and first() takes the rows stored by the refresh above, in the
        // order shown.
        assertEquals(listOf("RingRush", "ColorCube"), games.observeGames().first().map { it.name })
        assertTrue(games.syncTournaments() is SuccessResponse)
        assertEquals("ACTIVE", games.getTournamentById("t-live")!!.status)
        assertTrue(games.refreshGameModes("g-ringrush") is SuccessResponse)
        // An unknown tournament id gives an ErrorResponse with 404.
        val missing = games.refreshTournament("nope") as ErrorResponse
        assertEquals(404, missing.errorResponse.statusCode)
    }

    @Test
    fun aGamesPageGetsItsModesAndOnlyItsOwnTournaments() = runBlocking {
        val games = GameRepository(player.api<GameApi>(), db.getBattleLogDao(), db.getPurchaseHistoryDao())
        // The reply is unwrapped twice: the SuccessResponse's data is a BaseResponse whose data is
        // the GameDetailDTO, which toGameDetail maps to the page model.
        val config = (games.getGameTournaments2V2("g-ringrush") as SuccessResponse).data as BaseResponse<*>
        val page = (config.data as GameDetailDTO).toGameDetail()!!
        assertEquals("RingRush", page.game.name)
        assertEquals(50, page.competitiveGameModes.single().entryFeeCoins)
        // Tournaments are filtered by game, so each game gets only its own tournament ids.
        assertEquals(listOf("t-live"), games.getActiveTournamentsForGame("g-ringrush").map { it.id })
        assertEquals(listOf("t-next"), games.getActiveTournamentsForGame("g-colorcube").map { it.id })
    }

    @Test
    fun walletRowIsKeptAndAddedTo() = runBlocking {
        val wallet = WalletRepository(player.api<BillingApi>(), db.getBillingProductDao())
        val balances = wallet.walletApi.fetchSession().data
        // fetchSession's balances are saved as the local wallet row, with missing trophies and gg
        // stored as 0.
        wallet.saveWallet(balances.coins, balances.gems, balances.trophies ?: 0, balances.gg ?: 0)
        wallet.addCoinsAsync(25)
        // 525 means the session balance saved above was 500 coins, and addCoinsAsync added 25 to
        // the stored row.
        assertEquals(525, wallet.observeWallet().first()!!.coins)
        // A purchase token the server cannot verify is refused with 402.
        val unverified = wallet.postInsidePurchaseData(VerifyPurchaseRequest("token", "gems_100")) as ErrorResponse
        assertEquals(402, unverified.errorResponse.statusCode)
    }
}
