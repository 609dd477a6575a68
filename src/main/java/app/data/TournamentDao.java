/*
 * Bundles one database with a new ApkHelper, a MultiEntityInsertAdapter and the kept Tournaments
 * delete statements. The query methods the game repository calls run where they are called:
 * upserts in one transaction, reads through TournamentReadTask, and observeTournaments as a flow
 * that re-reads the table on every change. clearAll removes the live and upcoming tournaments
 * (TournamentCleanupTask), deleteAllTournaments every row.
 */
package app.data;

import androidx.room.CoroutinesRoom;

import app.support.ApkHelper;

import b4.x_2;

import com.fenvetra.battlebucks.data.dto.local_dto.TournamentEntity;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class TournamentDao {
   public final BetBlackDatabase_Impl database;
   public final ApkHelper converters;
   public final MultiEntityInsertAdapter insertAdapter;
   public final CleanupStatement activeStatusStatement;
   public final CleanupStatement expiredStatusStatement;
   public final CleanupStatement deleteAllStatement;

   public TournamentDao(BetBlackDatabase_Impl database) {
      this.database = database;
      this.converters = new ApkHelper();
      this.insertAdapter = new MultiEntityInsertAdapter(this, database);
      this.deleteAllStatement = new CleanupStatement(database, 4);
      // Variant 5 SQL deletes tournaments with status 'UPCOMING'; TournamentCleanupTask uses it in
      // its default branch.
      this.activeStatusStatement = new CleanupStatement(database, 5);
      // Variant 6 SQL deletes those with status 'ACTIVE'; TournamentCleanupTask uses it for
      // variant 0.
      this.expiredStatusStatement = new CleanupStatement(database, 6);
      new CleanupStatement(database, 7);
   }

   public final void upsertTournament(TournamentEntity tournament) {
      database.c();
      try {
         insertAdapter.insert(tournament);
         database.o();
      } finally {
         database.j();
      }
   }

   public final void upsertTournaments(List<TournamentEntity> tournaments) {
      database.c();
      try {
         insertAdapter.insert(tournaments);
         database.o();
      } finally {
         database.j();
      }
   }

   public final void clearAll() {
      new TournamentCleanupTask(this, 0).call();
      new TournamentCleanupTask(this, 1).call();
   }

   public final void deleteAllTournaments() {
      g4.k_2 statement = deleteAllStatement.a();
      try {
         database.c();
         try {
            statement.b();
            database.o();
         } finally {
            database.j();
         }
      } finally {
         deleteAllStatement.g(statement);
      }
   }

   public final TournamentEntity getTournamentById(String id) {
      x_2 query = x_2.acquire("SELECT * FROM Tournaments WHERE id = ?", 1);
      query.query.bindString(1, id);
      return (TournamentEntity) new TournamentReadTask(this, query, 1).call();
   }

   @SuppressWarnings("unchecked")
   public final List<TournamentEntity> getTournamentsByGameId(String gameId) {
      x_2 query = x_2.acquire("SELECT * FROM Tournaments WHERE gameId = ?", 1);
      query.query.bindString(1, gameId);
      return (List<TournamentEntity>) new TournamentReadTask(this, query, 2).call();
   }

   @SuppressWarnings("unchecked")
   public final Flow<List<TournamentEntity>> observeTournaments() {
      x_2 query = x_2.acquire("SELECT * FROM Tournaments", 0);
      return (Flow<List<TournamentEntity>>) (Flow<?>) CoroutinesRoom.createFlow(database, false, new String[]{"Tournaments"}, new TournamentReadTask(this, query, 0));
   }
}
