/*
 * Works on one of two kept Tournaments statements from TournamentDao inside a Callable and returns
 * Unit.INSTANCE when no call throws. Variant 0 uses expiredStatusStatement, built from
 * CleanupStatement variant 6 ('ACTIVE'); any other variant uses activeStatusStatement, built from
 * variant 5 ('UPCOMING').
 */
package app.data;

import b4.v_2;

import g4.k_2;

import J9.f_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TournamentCleanupTask implements Callable {
   public final int variant;
   public final TournamentDao dao;

   public TournamentCleanupTask(TournamentDao dao, int variant) {
      this.variant = variant;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      TournamentDao tournamentDao;
      v_2 database;
      f_2 statement;
      k_2 sqlStatement;
      Unit unit;
      switch(this.variant) {
         case 0:
            tournamentDao = this.dao;
            statement = tournamentDao.expiredStatusStatement;
            database = tournamentDao.database;
            sqlStatement = statement.a();

            try {
               // o() is reached only if b() returns normally, and j() sits in an inner finally so
               // it follows c() whatever happens.
               database.c();

               try {
                  sqlStatement.b();
                  database.o();
                  unit = Unit.INSTANCE;
               } finally {
                  database.j();
               }
            } finally {
               // g() receives the object from a() in the outer finally, even when c() throws.
               statement.g(sqlStatement);
            }

            return unit;
         default:
            tournamentDao = this.dao;
            statement = tournamentDao.activeStatusStatement;
            database = tournamentDao.database;
            sqlStatement = statement.a();

            try {
               database.c();

               try {
                  sqlStatement.b();
                  database.o();
                  unit = Unit.INSTANCE;
               } finally {
                  database.j();
               }
            } finally {
               statement.g(sqlStatement);
            }

            return unit;
      }
   }
}
