/*
 * Reads at most one WalletEntity by running the stored query against the database of the
 * GameModesStore and mapping the first row's int columns id, coins, gems, ggCoin and trophies. An
 * empty result gives null, and rows after the first are ignored. The variant decides where
 * query.h() is called: variant 0 leaves it to finalize(), and every other variant calls it after
 * closing the cursor on each call.
 */
package app.data;

import android.database.Cursor;

import b4.x_2;

import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity;

import java.util.concurrent.Callable;

public final class WalletReadTask implements Callable {
   public final int variant;
   public final GameModesStore dao;
   public final x_2 query;

   public WalletReadTask(GameModesStore dao, x_2 query, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Both branches close the cursor in a finally, so it is closed even when a getter throws.
    */
   @Override
   public final Object call() {
      switch(this.variant) {
         case 0:
            {
               // The query stays open here; it is released in finalize().
               Cursor cursor = H5.x_2.C(this.dao.database, this.query);
               WalletEntity entity;
               try {
                  int idIndex = G.g_2.B(cursor, "id");
                  int coinsIndex = G.g_2.B(cursor, "coins");
                  int gemsIndex = G.g_2.B(cursor, "gems");
                  int ggCoinIndex = G.g_2.B(cursor, "ggCoin");
                  int trophiesIndex = G.g_2.B(cursor, "trophies");
                  // moveToFirst() is false when there are no rows, which gives null; with two rows
                  // only the first is mapped.
                  if (cursor.moveToFirst()) {
                     int id = cursor.getInt(idIndex);
                     int coins = cursor.getInt(coinsIndex);
                     int gems = cursor.getInt(gemsIndex);
                     int ggCoin = cursor.getInt(ggCoinIndex);
                     int trophies = cursor.getInt(trophiesIndex);
                     // Values go to WalletEntity in the order id, coins, gems, ggCoin, trophies.
                     // All are int, so a swapped pair would still compile.
                     entity = new WalletEntity(id, coins, gems, ggCoin, trophies);
                  } else {
                     entity = null;
                  }
               } finally {
                  cursor.close();
               }

               return entity;
            }
         // Covers every variant other than 0, negatives included; the mapping matches variant 0.
         default:
            {
               Cursor cursor = H5.x_2.C(this.dao.database, this.query);
               WalletEntity entity;
               try {
                  int idIndex = G.g_2.B(cursor, "id");
                  int coinsIndex = G.g_2.B(cursor, "coins");
                  int gemsIndex = G.g_2.B(cursor, "gems");
                  int ggCoinIndex = G.g_2.B(cursor, "ggCoin");
                  int trophiesIndex = G.g_2.B(cursor, "trophies");
                  if (cursor.moveToFirst()) {
                     int id = cursor.getInt(idIndex);
                     int coins = cursor.getInt(coinsIndex);
                     int gems = cursor.getInt(gemsIndex);
                     int ggCoin = cursor.getInt(ggCoinIndex);
                     int trophies = cursor.getInt(trophiesIndex);
                     entity = new WalletEntity(id, coins, gems, ggCoin, trophies);
                  } else {
                     entity = null;
                  }
               } finally {
                  cursor.close();
                  // h() follows close() in the same finally, so it runs after each call of this
                  // variant, including one where mapping throws.
                  this.query.h();
               }

               return entity;
            }
      }
   }

   @Override
   public void finalize() throws Throwable {
      // Variant 0 returns without calling super.finalize(); all other variants only defer to it.
      switch(this.variant) {
         case 0:
            // Variant 0 keeps its query across calls and releases it here.
            this.query.h();
            return;
         default:
            super.finalize();
      }
   }
}
