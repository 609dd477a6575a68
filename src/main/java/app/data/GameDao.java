/*
 * Bundles one database with a new ApkHelper and two GameInsertAdapter instances built from this
 * DAO and the same database, told apart only by variant 0 and 1. The query methods the game
 * repository calls run where they are called: writes in one transaction, reads through
 * GameQueryCallable, and observeGames as a flow that re-reads the Game table on every change.
 */
package app.data;

import androidx.room.CoroutinesRoom;

import app.support.ApkHelper;

import b4.x_2;

import com.fenvetra.battlebucks.data.dto.local_dto.GameEntity;
import com.fenvetra.battlebucks.data.dto.local_dto.GameModesEntity;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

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

   public final void insertGames(List<GameEntity> games) {
      database.c();
      try {
         primaryAdapter.insert(games);
         database.o();
      } finally {
         database.j();
      }
   }

   public final void insertGameModes(GameModesEntity modes) {
      database.c();
      try {
         secondaryAdapter.insert(modes);
         database.o();
      } finally {
         database.j();
      }
   }

   public final GameEntity getGameById(String id) throws Exception {
      x_2 query = x_2.acquire("SELECT * FROM Game WHERE id = ?", 1);
      query.query.bindString(1, id);
      return (GameEntity) new GameQueryCallable(this, query, 1).call();
   }

   @SuppressWarnings("unchecked")
   public final Flow<List<GameEntity>> observeGames() {
      x_2 query = x_2.acquire("SELECT * FROM Game", 0);
      return (Flow<List<GameEntity>>) (Flow<?>) CoroutinesRoom.createFlow(database, false, new String[]{"Game"}, new GameQueryCallable(this, query, 0));
   }
}
