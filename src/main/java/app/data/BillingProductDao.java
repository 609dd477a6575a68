/*
 * Bundles one database with a new ApkHelper, a MultiEntityInsertAdapter built from this DAO, and a
 * kept statement whose SQL deletes every billing_products row.
 */
package app.data;

import app.support.ApkHelper;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

public final class BillingProductDao {
   public final BetBlackDatabase_Impl database;
   public final ApkHelper converters;
   public final MultiEntityInsertAdapter insertAdapter;
   public final CleanupStatement deleteAllStatement;

   public BillingProductDao(BetBlackDatabase_Impl database) {
      this.database = database;
      this.converters = new ApkHelper();
      // converters is already set when the adapter receives this.
      this.insertAdapter = new MultiEntityInsertAdapter(this, database);
      new CleanupStatement(database, 0);
      this.deleteAllStatement = new CleanupStatement(database, 1);
   }
}
