/*
 * Bundles one database with a new ApkHelper, a MultiEntityInsertAdapter and two kept Tournaments
 * delete statements.
 */
package app.data;

import app.support.ApkHelper;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

public final class TournamentDao {
   public final BetBlackDatabase_Impl database;
   public final ApkHelper converters;
   public final MultiEntityInsertAdapter insertAdapter;
   public final CleanupStatement activeStatusStatement;
   public final CleanupStatement expiredStatusStatement;

   public TournamentDao(BetBlackDatabase_Impl database) {
      this.database = database;
      this.converters = new ApkHelper();
      this.insertAdapter = new MultiEntityInsertAdapter(this, database);
      new CleanupStatement(database, 4);
      // Variant 5 SQL deletes tournaments with status 'UPCOMING'; TournamentCleanupTask uses it in
      // its default branch.
      this.activeStatusStatement = new CleanupStatement(database, 5);
      // Variant 6 SQL deletes those with status 'ACTIVE'; TournamentCleanupTask uses it for
      // variant 0.
      this.expiredStatusStatement = new CleanupStatement(database, 6);
      new CleanupStatement(database, 7);
   }
}
