/*
 * Holds the database and a MultiEntityInsertAdapter built with this store, which fixes that
 * adapter to kind 0 and BattleLog rows; insertAll writes battle-log rows in one transaction.
 */
package app.data

import app.support.ApkHelper
import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl
import com.fenvetra.battlebucks.data.dto.local_dto.BattleLogEntity

class BattleLogStore {
  val __db: BetBlackDatabase_Impl

  val __converters: ApkHelper = ApkHelper()

  val __insertionAdapterOfBattleLogEntity: MultiEntityInsertAdapter

  constructor(db: BetBlackDatabase_Impl) {
    this.__db = db
    this.__insertionAdapterOfBattleLogEntity = MultiEntityInsertAdapter(this, db)
    DatabaseStatement(db, 0)
  }

  fun insertAll(entries: List<BattleLogEntity>) = __db.inTransaction { __insertionAdapterOfBattleLogEntity.insert(entries) }
}
