/*
 * Runs a DAO write inside one database transaction, as the generated DAO code does.
 */
package app.data

import b4.v_2

internal inline fun <T> v_2.inTransaction(block: () -> T): T {
    c()
    try {
        val result = block()
        o()
        return result
    } finally {
        j()
    }
}
