/*
 * Maps tournament rows to TournamentEntity objects for a TournamentDao: each call() opens a Cursor
 * for the stored query on dao.database, resolves 24 column positions by name, reads the needed
 * rows and closes the cursor in a finally. The variant fixed at construction picks the result:
 * variant 1 returns the first row's entity or null, every other variant returns all rows as an
 * ArrayList. It also picks where query.h() is called: after each call for every variant but 0, and
 * only in finalize() for variant 0. JSON-bearing columns become models through static ApkHelper
 * parsers.
 */
package app.data;

import android.database.Cursor;

import b4.x_2;

import com.fenvetra.battlebucks.data.dto.local_dto.TournamentEntity;
import com.fenvetra.battlebucks.data.dto.response_body.TrophyDistributionRules;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.TournamentAssetsModel;
import app.model.TournamentProfileModel;
import app.support.ApkHelper;

/**
 * Implements the raw Callable, so call() is typed Object: an ArrayList of TournamentEntity for
 * every variant but 1, and a TournamentEntity or null for variant 1.
 */
public final class TournamentReadTask implements Callable {
   /**
    * Set once; selects both the call() branch and the finalize() branch.
    */
   public final int variant;
   /**
    * Only its database field is read here.
    */
   public final TournamentDao dao;
   /**
    * Reused by every call() on this instance; each call opens a new cursor over it.
    */
   public final x_2 query;

   public TournamentReadTask(TournamentDao dao, x_2 query, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Column names and per-row mapping are repeated in all three branches, so a change to the
    * table's columns has to be made in each of them.
    */
   @Override
   public final Object call() {
      switch(this.variant) {
         case 0:
            {
               // The query stays open here; it is released in finalize().
               Cursor cursor = H5.x_2.C(this.dao.database, this.query);
               // Assigned only inside the try, so a list is returned only when the lookups and
               // every row succeed; otherwise the exception propagates after the cursor is closed.
               ArrayList list;
               try {
                  // Positions are resolved once per call, not once per row. Each int is the index
                  // handed to the Cursor getters below, so these strings must match the result's
                  // column names exactly.
                  int idIndex = G.g_2.B(cursor, "id");
                  int seasonIdIndex = G.g_2.B(cursor, "seasonId");
                  int scoringCriteriaIndex = G.g_2.B(cursor, "scoringCriteria");
                  int nameIndex = G.g_2.B(cursor, "name");
                  int descriptionIndex = G.g_2.B(cursor, "description");
                  int imageIndex = G.g_2.B(cursor, "image");
                  int assetsIndex = G.g_2.B(cursor, "assets");
                  int startDateIndex = G.g_2.B(cursor, "startDate");
                  int endDateIndex = G.g_2.B(cursor, "endDate");
                  int maxEntriesPerUserIndex = G.g_2.B(cursor, "maxEntriesPerUser");
                  int maxTriesPerEntryIndex = G.g_2.B(cursor, "maxTriesPerEntry");
                  int isHighlightedIndex = G.g_2.B(cursor, "isHighlighted");
                  int priorityIndex = G.g_2.B(cursor, "priority");
                  int statusIndex = G.g_2.B(cursor, "status");
                  int createdAtIndex = G.g_2.B(cursor, "createdAt");
                  int updatedAtIndex = G.g_2.B(cursor, "updatedAt");
                  int participantCountIndex = G.g_2.B(cursor, "participantCount");
                  int registrationFeeCoinsIndex = G.g_2.B(cursor, "registrationFeeCoins");
                  int registrationFeeGemsIndex = G.g_2.B(cursor, "registrationFeeGems");
                  int gameIdIndex = G.g_2.B(cursor, "gameId");
                  // This column is written in snake case, unlike its neighbours; the string must
                  // stay as the result column is named.
                  int prizeDistributionIndex = G.g_2.B(cursor, "prize_distribution");
                  int tournamentProfileIndex = G.g_2.B(cursor, "tournamentProfile");
                  int trophyDistributionRulesIndex = G.g_2.B(cursor, "trophyDistributionRules");
                  int typeIndex = G.g_2.B(cursor, "type");
                  // getCount() presizes the list, so 12 rows give capacity 12; no rows give an
                  // empty list, never null.
                  list = new ArrayList<>(cursor.getCount());
                  // A new cursor sits before the first row, so moveToNext() visits each row once
                  // in query order and returns false after the last one.
                  while(cursor.moveToNext()) {
                     // id through image are read with getString without an isNull check.
                     String id = cursor.getString(idIndex);
                     String seasonId = cursor.getString(seasonIdIndex);
                     String scoringCriteria = cursor.getString(scoringCriteriaIndex);
                     String name = cursor.getString(nameIndex);
                     String description = cursor.getString(descriptionIndex);
                     String image = cursor.getString(imageIndex);
                     String assetsJson;
                     // assets is checked for NULL before parsing, so parseRuleConfig only ever
                     // sees a non-null string and a NULL column leaves assets null.
                     if (cursor.isNull(assetsIndex)) {
                        assetsJson = null;
                     } else {
                        assetsJson = cursor.getString(assetsIndex);
                     }

                     TournamentAssetsModel assets = assetsJson == null ? null : ApkHelper.parseRuleConfig(assetsJson);
                     String startDate = cursor.getString(startDateIndex);
                     String endDate = cursor.getString(endDateIndex);
                     // These four int columns are read with getInt directly, with no isNull check.
                     int maxEntriesPerUser = cursor.getInt(maxEntriesPerUserIndex);
                     int maxTriesPerEntry = cursor.getInt(maxTriesPerEntryIndex);
                     // Any non-zero value counts as true: 1 or 5 give true, and only 0 gives
                     // false.
                     boolean isHighlighted = cursor.getInt(isHighlightedIndex) != 0;
                     int priority = cursor.getInt(priorityIndex);
                     String status = cursor.getString(statusIndex);
                     String createdAt = cursor.getString(createdAtIndex);
                     String updatedAt = cursor.getString(updatedAtIndex);
                     // Nullable numbers are tested with isNull first because what getInt returns
                     // for a NULL column is left to the Cursor implementation. This keeps NULL as
                     // null, while a stored 0 becomes Integer 0.
                     Integer participantCount;
                     if (cursor.isNull(participantCountIndex)) {
                        participantCount = null;
                     } else {
                        participantCount = cursor.getInt(participantCountIndex);
                     }

                     Integer registrationFeeCoins;
                     if (cursor.isNull(registrationFeeCoinsIndex)) {
                        registrationFeeCoins = null;
                     } else {
                        registrationFeeCoins = cursor.getInt(registrationFeeCoinsIndex);
                     }

                     Integer registrationFeeGems;
                     if (cursor.isNull(registrationFeeGemsIndex)) {
                        registrationFeeGems = null;
                     } else {
                        registrationFeeGems = cursor.getInt(registrationFeeGemsIndex);
                     }

                     String gameId;
                     if (cursor.isNull(gameIdIndex)) {
                        gameId = null;
                     } else {
                        gameId = cursor.getString(gameIdIndex);
                     }

                     // Unlike assets, these three columns pass null straight to their ApkHelper
                     // parser when NULL, so that parser decides what a NULL becomes.
                     List prizeDistribution = ApkHelper.parsePrizeResults(cursor.isNull(prizeDistributionIndex) ? null : cursor.getString(prizeDistributionIndex));
                     TournamentProfileModel tournamentProfile = ApkHelper.parseTournamentProfile(cursor.isNull(tournamentProfileIndex) ? null : cursor.getString(tournamentProfileIndex));
                     TrophyDistributionRules trophyDistributionRules = ApkHelper.parseTrophyRules(cursor.isNull(trophyDistributionRulesIndex) ? null : cursor.getString(trophyDistributionRulesIndex));
                     String type;
                     if (cursor.isNull(typeIndex)) {
                        type = null;
                     } else {
                        type = cursor.getString(typeIndex);
                     }

                     // The 24 arguments follow the TournamentEntity constructor order. Neighbours
                     // such as startDate and endDate, or maxEntriesPerUser and maxTriesPerEntry,
                     // share a type, so a swap would still compile.
                     list.add(new TournamentEntity(id, seasonId, scoringCriteria, name, description, image, assets, startDate, endDate, maxEntriesPerUser, maxTriesPerEntry, isHighlighted, priority, status, createdAt, updatedAt, participantCount, registrationFeeCoins, registrationFeeGems, gameId, prizeDistribution, tournamentProfile, trophyDistributionRules, type));
                  }
               } finally {
                  // This finally has no query.h() call, unlike the other two branches.
                  cursor.close();
               }

               return list;
            }
         // Single-row lookup; the column handling matches variant 0.
         case 1:
            {
               // Reads only the first row; null when there is none.
               Cursor cursor = H5.x_2.C(this.dao.database, this.query);
               // Typed Object so the branch can return either a TournamentEntity or null.
               Object result;
               try {
                  int idIndex = G.g_2.B(cursor, "id");
                  int seasonIdIndex = G.g_2.B(cursor, "seasonId");
                  int scoringCriteriaIndex = G.g_2.B(cursor, "scoringCriteria");
                  int nameIndex = G.g_2.B(cursor, "name");
                  int descriptionIndex = G.g_2.B(cursor, "description");
                  int imageIndex = G.g_2.B(cursor, "image");
                  int assetsIndex = G.g_2.B(cursor, "assets");
                  int startDateIndex = G.g_2.B(cursor, "startDate");
                  int endDateIndex = G.g_2.B(cursor, "endDate");
                  int maxEntriesPerUserIndex = G.g_2.B(cursor, "maxEntriesPerUser");
                  int maxTriesPerEntryIndex = G.g_2.B(cursor, "maxTriesPerEntry");
                  int isHighlightedIndex = G.g_2.B(cursor, "isHighlighted");
                  int priorityIndex = G.g_2.B(cursor, "priority");
                  int statusIndex = G.g_2.B(cursor, "status");
                  int createdAtIndex = G.g_2.B(cursor, "createdAt");
                  int updatedAtIndex = G.g_2.B(cursor, "updatedAt");
                  int participantCountIndex = G.g_2.B(cursor, "participantCount");
                  int registrationFeeCoinsIndex = G.g_2.B(cursor, "registrationFeeCoins");
                  int registrationFeeGemsIndex = G.g_2.B(cursor, "registrationFeeGems");
                  int gameIdIndex = G.g_2.B(cursor, "gameId");
                  int prizeDistributionIndex = G.g_2.B(cursor, "prize_distribution");
                  int tournamentProfileIndex = G.g_2.B(cursor, "tournamentProfile");
                  int trophyDistributionRulesIndex = G.g_2.B(cursor, "trophyDistributionRules");
                  int typeIndex = G.g_2.B(cursor, "type");
                  // Stays null unless a first row exists.
                  result = null;
                  // With 3 matching rows, only the first in query order is mapped and the rest are
                  // never read.
                  if (cursor.moveToFirst()) {
                     String id = cursor.getString(idIndex);
                     String seasonId = cursor.getString(seasonIdIndex);
                     String scoringCriteria = cursor.getString(scoringCriteriaIndex);
                     String name = cursor.getString(nameIndex);
                     String description = cursor.getString(descriptionIndex);
                     String image = cursor.getString(imageIndex);
                     String assetsJson;
                     if (cursor.isNull(assetsIndex)) {
                        assetsJson = null;
                     } else {
                        assetsJson = cursor.getString(assetsIndex);
                     }

                     TournamentAssetsModel assets = assetsJson == null ? null : ApkHelper.parseRuleConfig(assetsJson);
                     String startDate = cursor.getString(startDateIndex);
                     String endDate = cursor.getString(endDateIndex);
                     int maxEntriesPerUser = cursor.getInt(maxEntriesPerUserIndex);
                     int maxTriesPerEntry = cursor.getInt(maxTriesPerEntryIndex);
                     boolean isHighlighted = cursor.getInt(isHighlightedIndex) != 0;
                     int priority = cursor.getInt(priorityIndex);
                     String status = cursor.getString(statusIndex);
                     String createdAt = cursor.getString(createdAtIndex);
                     String updatedAt = cursor.getString(updatedAtIndex);
                     Integer participantCount;
                     if (cursor.isNull(participantCountIndex)) {
                        participantCount = null;
                     } else {
                        participantCount = cursor.getInt(participantCountIndex);
                     }

                     Integer registrationFeeCoins;
                     if (cursor.isNull(registrationFeeCoinsIndex)) {
                        registrationFeeCoins = null;
                     } else {
                        registrationFeeCoins = cursor.getInt(registrationFeeCoinsIndex);
                     }

                     Integer registrationFeeGems;
                     if (cursor.isNull(registrationFeeGemsIndex)) {
                        registrationFeeGems = null;
                     } else {
                        registrationFeeGems = cursor.getInt(registrationFeeGemsIndex);
                     }

                     String gameId;
                     if (cursor.isNull(gameIdIndex)) {
                        gameId = null;
                     } else {
                        gameId = cursor.getString(gameIdIndex);
                     }

                     List prizeDistribution = ApkHelper.parsePrizeResults(cursor.isNull(prizeDistributionIndex) ? null : cursor.getString(prizeDistributionIndex));
                     TournamentProfileModel tournamentProfile = ApkHelper.parseTournamentProfile(cursor.isNull(tournamentProfileIndex) ? null : cursor.getString(tournamentProfileIndex));
                     TrophyDistributionRules trophyDistributionRules = ApkHelper.parseTrophyRules(cursor.isNull(trophyDistributionRulesIndex) ? null : cursor.getString(trophyDistributionRulesIndex));
                     // Starts as null and is replaced only for a non-NULL column, giving the same
                     // result as the if/else in the list branches.
                     String type = null;
                     if (!cursor.isNull(typeIndex)) {
                        type = cursor.getString(typeIndex);
                     }

                     result = new TournamentEntity(id, seasonId, scoringCriteria, name, description, image, assets, startDate, endDate, maxEntriesPerUser, maxTriesPerEntry, isHighlighted, priority, status, createdAt, updatedAt, participantCount, registrationFeeCoins, registrationFeeGems, gameId, prizeDistribution, tournamentProfile, trophyDistributionRules, type);
                  }
               } finally {
                  // query.h() follows close() in this finally, so it runs after every call of this
                  // variant, including one where mapping throws.
                  cursor.close();
                  this.query.h();
               }

               return result;
            }
         // Reached by variant 2 and by any other value except 0 and 1, negatives included; it
         // builds the same list as variant 0.
         default:
            {
               Cursor cursor = H5.x_2.C(this.dao.database, this.query);
               ArrayList list;
               try {
                  int idIndex = G.g_2.B(cursor, "id");
                  int seasonIdIndex = G.g_2.B(cursor, "seasonId");
                  int scoringCriteriaIndex = G.g_2.B(cursor, "scoringCriteria");
                  int nameIndex = G.g_2.B(cursor, "name");
                  int descriptionIndex = G.g_2.B(cursor, "description");
                  int imageIndex = G.g_2.B(cursor, "image");
                  int assetsIndex = G.g_2.B(cursor, "assets");
                  int startDateIndex = G.g_2.B(cursor, "startDate");
                  int endDateIndex = G.g_2.B(cursor, "endDate");
                  int maxEntriesPerUserIndex = G.g_2.B(cursor, "maxEntriesPerUser");
                  int maxTriesPerEntryIndex = G.g_2.B(cursor, "maxTriesPerEntry");
                  int isHighlightedIndex = G.g_2.B(cursor, "isHighlighted");
                  int priorityIndex = G.g_2.B(cursor, "priority");
                  int statusIndex = G.g_2.B(cursor, "status");
                  int createdAtIndex = G.g_2.B(cursor, "createdAt");
                  int updatedAtIndex = G.g_2.B(cursor, "updatedAt");
                  int participantCountIndex = G.g_2.B(cursor, "participantCount");
                  int registrationFeeCoinsIndex = G.g_2.B(cursor, "registrationFeeCoins");
                  int registrationFeeGemsIndex = G.g_2.B(cursor, "registrationFeeGems");
                  int gameIdIndex = G.g_2.B(cursor, "gameId");
                  int prizeDistributionIndex = G.g_2.B(cursor, "prize_distribution");
                  int tournamentProfileIndex = G.g_2.B(cursor, "tournamentProfile");
                  int trophyDistributionRulesIndex = G.g_2.B(cursor, "trophyDistributionRules");
                  int typeIndex = G.g_2.B(cursor, "type");
                  // Same presizing as variant 0: once the loop ends without error, the list length
                  // equals the row count.
                  list = new ArrayList<>(cursor.getCount());
                  while(cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String seasonId = cursor.getString(seasonIdIndex);
                     String scoringCriteria = cursor.getString(scoringCriteriaIndex);
                     String name = cursor.getString(nameIndex);
                     String description = cursor.getString(descriptionIndex);
                     String image = cursor.getString(imageIndex);
                     String assetsJson;
                     if (cursor.isNull(assetsIndex)) {
                        assetsJson = null;
                     } else {
                        assetsJson = cursor.getString(assetsIndex);
                     }

                     TournamentAssetsModel assets = assetsJson == null ? null : ApkHelper.parseRuleConfig(assetsJson);
                     String startDate = cursor.getString(startDateIndex);
                     String endDate = cursor.getString(endDateIndex);
                     int maxEntriesPerUser = cursor.getInt(maxEntriesPerUserIndex);
                     int maxTriesPerEntry = cursor.getInt(maxTriesPerEntryIndex);
                     boolean isHighlighted = cursor.getInt(isHighlightedIndex) != 0;
                     int priority = cursor.getInt(priorityIndex);
                     String status = cursor.getString(statusIndex);
                     String createdAt = cursor.getString(createdAtIndex);
                     String updatedAt = cursor.getString(updatedAtIndex);
                     Integer participantCount;
                     if (cursor.isNull(participantCountIndex)) {
                        participantCount = null;
                     } else {
                        participantCount = cursor.getInt(participantCountIndex);
                     }

                     Integer registrationFeeCoins;
                     if (cursor.isNull(registrationFeeCoinsIndex)) {
                        registrationFeeCoins = null;
                     } else {
                        registrationFeeCoins = cursor.getInt(registrationFeeCoinsIndex);
                     }

                     Integer registrationFeeGems;
                     if (cursor.isNull(registrationFeeGemsIndex)) {
                        registrationFeeGems = null;
                     } else {
                        registrationFeeGems = cursor.getInt(registrationFeeGemsIndex);
                     }

                     String gameId;
                     if (cursor.isNull(gameIdIndex)) {
                        gameId = null;
                     } else {
                        gameId = cursor.getString(gameIdIndex);
                     }

                     List prizeDistribution = ApkHelper.parsePrizeResults(cursor.isNull(prizeDistributionIndex) ? null : cursor.getString(prizeDistributionIndex));
                     TournamentProfileModel tournamentProfile = ApkHelper.parseTournamentProfile(cursor.isNull(tournamentProfileIndex) ? null : cursor.getString(tournamentProfileIndex));
                     TrophyDistributionRules trophyDistributionRules = ApkHelper.parseTrophyRules(cursor.isNull(trophyDistributionRulesIndex) ? null : cursor.getString(trophyDistributionRulesIndex));
                     String type;
                     if (cursor.isNull(typeIndex)) {
                        type = null;
                     } else {
                        type = cursor.getString(typeIndex);
                     }

                     list.add(new TournamentEntity(id, seasonId, scoringCriteria, name, description, image, assets, startDate, endDate, maxEntriesPerUser, maxTriesPerEntry, isHighlighted, priority, status, createdAt, updatedAt, participantCount, registrationFeeCoins, registrationFeeGems, gameId, prizeDistribution, tournamentProfile, trophyDistributionRules, type));
                  }
               } finally {
                  // Here, unlike in variant 0, query.h() runs after close() on every call.
                  cursor.close();
                  this.query.h();
               }

               // Empty when the query matched no rows.
               return list;
            }
      }
   }

   /**
    * Finalization runs at a time the garbage collector picks, not after call(), and it may never
    * run at all.
    */
   @Override
   public void finalize() throws Throwable {
      // Variant 0 returns after h() without calling super.finalize(). Every other variant already
      // calls h() inside call(), so it only defers to super.finalize().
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
