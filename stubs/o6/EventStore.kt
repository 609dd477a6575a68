/*
 * Stand-ins for Google datatransport's SQLite event store under R8's names: i_2 is the store
 * (a its writable database, b its clock, d its config, i records dropped events, d reads events
 * by filter, r runs a cursor through a row handler), c_2 and d_2 the two critical sections the
 * merged callback class runs against it. Nothing on this host records transport events, so no
 * store is ever made.
 */
package o6

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

interface c_2

interface d_2

abstract class i_2 : c_2, d_2 {
    @JvmField val b = Clock()
    @JvmField val d = StoreConfig()

    abstract fun a(): SQLiteDatabase

    abstract fun i(count: Int, reason: k6.c_2, transportName: String?)

    abstract fun d(filter: l9.h_2): Any?

    class Clock {
        fun b(): Long = System.currentTimeMillis()
    }

    class StoreConfig {
        @JvmField val d: Long = 7L * 24 * 60 * 60 * 1000
    }

    companion object {
        @JvmStatic
        fun r(cursor: Cursor, handler: Any?): Any? {
            cursor.close()
            return null
        }
    }
}
