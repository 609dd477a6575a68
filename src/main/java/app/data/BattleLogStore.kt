/*
 * Holds the database and a MultiEntityInsertAdapter built with this store, which fixes that
 * adapter to kind 0 and BattleLog rows.
 */
package app.data

import app.support.ApkHelper
import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl

class BattleLogStore {
  val __db: BetBlackDatabase_Impl

  val __converters: ApkHelper = ApkHelper()

  val __insertionAdapterOfBattleLogEntity: MultiEntityInsertAdapter

  constructor(db: BetBlackDatabase_Impl) {
    this.__db = db
    this.__insertionAdapterOfBattleLogEntity = MultiEntityInsertAdapter(this, db)
    DatabaseStatement(db, 0)
  }
}
