/*
 * Binds a purchase_history row (kind 0) or the wallet row (any other kind) to a prepared INSERT OR
 * REPLACE statement, in the column order of its SQL.
 */
package app.data

import b4.j_2
import b4.v_2
import com.fenvetra.battlebucks.data.dto.local_dto.PurchaseHistoryEntity
import com.fenvetra.battlebucks.data.dto.local_dto.WalletEntity
import g4.k_2

/**
 * Both d() and i() switch on the same constructor kind, so the SQL and its bindings always agree:
 * i() fills the 1-based placeholders in the order of d()'s column list, and an item that does not
 * match the kind fails its cast.
 */
class FeatureSet(database: v_2, val kind: Int) : j_2<Any>(database) {

    override fun d(): String = when (kind) {
        // nullif(?, 0) stores NULL for an id of 0, e.g. id 0 → NULL, id 7 → 7.
        0 -> "INSERT OR REPLACE INTO `purchase_history` (`id`,`productId`,`purchaseToken`,`orderId`,`packageName`,`purchaseTime`,`purchaseState`,`isAcknowledged`,`isAutoRenewing`,`signature`,`originalJson`,`developerPayload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `WalletEntity` (`id`,`coins`,`gems`,`ggCoin`,`trophies`) VALUES (?,?,?,?,?)"
    }

    override fun i(statement: k_2, item: Any) {
        when (kind) {
            0 -> {
                val entity = item as PurchaseHistoryEntity
                statement.v(1, entity.id)
                statement.k(2, entity.productId)
                statement.k(3, entity.purchaseToken)
                statement.k(4, entity.orderId)
                statement.k(5, entity.packageName)
                statement.v(6, entity.purchaseTime)
                statement.v(7, entity.purchaseState.toLong())
                // Booleans are written as 1 or 0.
                statement.v(8, if (entity.isAcknowledged) 1L else 0L)
                // A null isAutoRenewing makes the other call on index 9 instead of a 1/0 value;
                // index 12 does the same for developerPayload.
                entity.isAutoRenewing?.let { statement.v(9, if (it) 1L else 0L) } ?: statement.M(9)
                statement.k(10, entity.signature)
                statement.k(11, entity.originalJson)
                entity.developerPayload?.let { statement.k(12, it) } ?: statement.M(12)
            }
            else -> {
                val entity = item as WalletEntity
                // Each Int wallet field is widened to Long to be bound.
                statement.v(1, entity.id.toLong())
                statement.v(2, entity.coins.toLong())
                statement.v(3, entity.gems.toLong())
                statement.v(4, entity.ggCoin.toLong())
                statement.v(5, entity.trophies.toLong())
            }
        }
    }
}
