/*
 * Stand-in for datatransport's SQLiteEventStore.Function (apply runs on a database or cursor)
 * under a decompiled name.
 */
package storage

interface StoreFunction {
    fun apply(db: Any?): Any?
}
