/*
 * Empties the billing_products table inside a Callable, through the DAO's kept delete-all
 * statement, in one transaction (as the generated DAO code does); returns Unit. The kind is the
 * merged class's branch (8: billing products).
 */
package app.data

import java.util.concurrent.Callable

class DeleteAllCallable(val dao: BillingProductDao, val kind: Int) : Callable<Unit> {
    override fun call() {
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.a()
        try {
            dao.database.inTransaction { sqlStatement.b() }
        } finally {
            statement.g(sqlStatement)
        }
    }
}
