/*
 * The purchase-history DAO: holds the database with the insertion adapter of purchase_history rows
 * and the statement that marks a purchase token acknowledged.
 */
package app.data

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl

class PurchaseHistoryDao(val database: BetBlackDatabase_Impl) {
    val insertAdapter = FeatureSet(database, 0)
    val acknowledgeStatement = CleanupStatement(database, 3)
}
