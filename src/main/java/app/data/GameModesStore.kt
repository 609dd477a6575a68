/*
 * Holds the database and a FeatureSet built from it with argument 1, kept as its insertion
 * adapter.
 */
package app.data

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl

class GameModesStore {
  val __db: BetBlackDatabase_Impl

  val __insertionAdapterOfGameModesEntity: FeatureSet

  constructor(db: BetBlackDatabase_Impl) {
    this.__db = db
    this.__insertionAdapterOfGameModesEntity = FeatureSet(db, 1)
  }
}
