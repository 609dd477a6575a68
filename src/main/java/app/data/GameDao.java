/*
 * Bundles one database with a new ApkHelper and two GameInsertAdapter instances built from this
 * DAO and the same database, told apart only by variant 0 and 1.
 */
package app.data;

import app.support.ApkHelper;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

public final class GameDao {
   public final BetBlackDatabase_Impl database;
   public final ApkHelper converters;
   public final GameInsertAdapter primaryAdapter;
   public final GameInsertAdapter secondaryAdapter;

   public GameDao(BetBlackDatabase_Impl database) {
      this.database = database;
      this.converters = new ApkHelper();
      this.primaryAdapter = new GameInsertAdapter(this, database, 0);
      this.secondaryAdapter = new GameInsertAdapter(this, database, 1);
      new CleanupStatement(database, 2);
   }
}
