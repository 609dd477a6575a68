/*
 * Empties a DAO's table in one transaction, as the generated DAO's deleteAll does, through the
 * DAO's shared delete statement. Kind 8 is the billing-product table.
 */
package app.data

import java.util.concurrent.Callable

class DeleteAllCallable(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        when (kind) {
            8 -> {
                val billingDao = dao as BillingProductDao
                val statement = billingDao.deleteAllStatement.a()
                try {
                    billingDao.database.inTransaction { statement.b() }
                } finally {
                    billingDao.deleteAllStatement.g(statement)
                }
            }
        }
    }
}
