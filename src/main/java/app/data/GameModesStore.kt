/*
 * The wallet DAO: holds the database and a FeatureSet built from it with argument 1, kept as its
 * insertion adapter of the single wallet row. upsert replaces the row, getSingle reads it (a zero
 * wallet when none is stored yet) and observeWallet re-reads it on every change.
 */
package app.data

import androidx.room.CoroutinesRoom
import b4.x_2
import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import kotlinx.coroutines.flow.Flow

class GameModesStore {
  @JvmField
  val database: BetBlackDatabase_Impl

  val __insertionAdapterOfGameModesEntity: FeatureSet

  constructor(db: BetBlackDatabase_Impl) {
    this.database = db
    this.__insertionAdapterOfGameModesEntity = FeatureSet(db, 1)
  }

  fun upsert(wallet: WalletEntity) = database.inTransaction { __insertionAdapterOfGameModesEntity.insert(wallet) }

  fun getSingle(): WalletEntity =
    WalletReadTask(this, x_2.acquire("SELECT * FROM WalletEntity WHERE id = 0", 0), 1).call() as WalletEntity? ?: WalletEntity()

  @Suppress("UNCHECKED_CAST")
  fun observeWallet(): Flow<WalletEntity?> =
    CoroutinesRoom.createFlow(database, false, arrayOf("WalletEntity"), WalletReadTask(this, x_2.acquire("SELECT * FROM WalletEntity WHERE id = 0", 0), 0)) as Flow<WalletEntity?>
}
