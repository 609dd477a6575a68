/*
 * Keeps one wallet row (id 0) in a local store and exposes it as a Flow. Every update replaces the
 * whole row through upsert. addCoinsAsync does a read-then-write on Dispatchers.IO that carries
 * gems, trophies and ggCoin over unchanged, while saveWallet overwrites all four values at once.
 * postInsidePurchaseData sends a Play purchase to the server for verification (VerifyPurchaseLambda).
 */
package app.auth

import api.BillingApi
import app.billing.ApiResult
import app.data.GameModesStore
import base.BaseRepository
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import com.fenvetra.battlebucks.data.dto.request_body.VerifyPurchaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class WalletRepository(
    val walletApi: BillingApi,
    private val walletDao: GameModesStore
) : BaseRepository() {
    fun observeWallet(): Flow<WalletEntity?> = walletDao.observeWallet()

    private val coinsMutex = Mutex()

    // Reads the single wallet row (id 0) and writes it back with the coins increased.
    suspend fun addCoinsAsync(amount: Int) {
        coinsMutex.withLock { withContext(Dispatchers.IO) {
            val current = walletDao.getSingle()
            walletDao.upsert(
                WalletEntity(
                    id = 0,
                    coins = current.coins + amount,
                    gems = current.gems,
                    trophies = current.trophies,
                    ggCoin = current.ggCoin
                )
            )
        } }
    }

    /**
     * Unlike addCoinsAsync, this reads nothing first and runs on the caller's dispatcher, so every
     * field must be supplied.
     */
    suspend fun saveWallet(coins: Int, gems: Int, trophies: Int, ggCoin: Int) {
        walletDao.upsert(WalletEntity(id = 0, coins = coins, gems = gems, ggCoin = ggCoin, trophies = trophies))
    }

    /** The player's balances from the server (FetchSessionAction). */
    suspend fun fetchSession(): ApiResult<*> = runSuspendCatching(FetchSessionAction(this))

    suspend fun postInsidePurchaseData(request: VerifyPurchaseRequest): ApiResult<*> =
        runSuspendCatching(VerifyPurchaseLambda(this, request))
}
