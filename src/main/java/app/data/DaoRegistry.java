/*
 * The battle-road (SolmeNo) DAO: pairs one BetBlackDatabase_Impl with a new RewardConverters and a
 * MultiEntityInsertAdapter built from this registry and that database. insertBattleRoads replaces
 * the stored roads in one transaction; observeBattleRoads re-reads them, lowest trophies first, on
 * every change.
 */
package app.data;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import app.converters.RewardConverters;

import b4.x_2;

import com.fenvetra.battlebucks.data.dto.local_dto.SolmeNoEntity;
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoReward;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DaoRegistry {
    public final BetBlackDatabase_Impl database;
    public final RewardConverters converters;
    public final MultiEntityInsertAdapter dao;

    public DaoRegistry(BetBlackDatabase_Impl database) {
        this.database = database;
        this.converters = new RewardConverters();
        // this reaches the adapter before dao is assigned, while converters is already set.
        this.dao = new MultiEntityInsertAdapter(this, database);
    }

   public final void insertBattleRoads(List<SolmeNoEntity> roads) {
      database.c();
      try {
         dao.insert(roads);
         database.o();
      } finally {
         database.j();
      }
   }

   @SuppressWarnings("unchecked")
   public final Flow<List<SolmeNoEntity>> observeBattleRoads() {
      x_2 query = x_2.acquire("SELECT * FROM SolmeNo ORDER BY minTrophies", 0);
      return (Flow<List<SolmeNoEntity>>) (Flow<?>) CoroutinesRoom.createFlow(database, false, new String[]{"SolmeNo"}, () -> {
         Cursor cursor = H5.x_2.C(database, query);
         try {
            List<SolmeNoEntity> roads = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               List<SolmeNoReward> rewards = (List<SolmeNoReward>) converters.getJson().a(
                  BuiltinSerializersKt.ListSerializer(SolmeNoReward.Companion.serializer()),
                  cursor.getString(G.g_2.B(cursor, "rewards")));
               roads.add(new SolmeNoEntity(cursor.getString(G.g_2.B(cursor, "id")), cursor.getString(G.g_2.B(cursor, "tier")),
                  cursor.getInt(G.g_2.B(cursor, "minTrophies")), rewards, cursor.getString(G.g_2.B(cursor, "icon"))));
            }
            return roads;
         } finally {
            cursor.close();
         }
      });
   }
}
