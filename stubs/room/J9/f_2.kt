/*
 * Stand-in for Room: J9.f_2 is SharedSQLiteStatement (one prepared statement a DAO reuses) under
 * its obfuscated name: d() gives the SQL, a() acquires the statement, g() releases it.
 */
package J9

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class f_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun d(): String

    override fun createQuery(): String = d()

    fun a(): g4.k_2 = g4.k_2(acquire())

    fun g(statement: g4.k_2) = release(statement.statement)
}
