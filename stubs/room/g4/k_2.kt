/*
 * Stand-in for SupportSQLite: g4.k_2 is a SupportSQLiteStatement under its obfuscated name, with
 * the members the decompiled DAO code calls: k binds a string, M a null, v (and g) a long, e a double,
 * b runs an UPDATE or DELETE.
 */
package g4

import androidx.sqlite.db.SupportSQLiteStatement

class k_2(val statement: SupportSQLiteStatement) {
    fun k(index: Int, value: String) = statement.bindString(index, value)

    fun M(index: Int) = statement.bindNull(index)

    fun v(index: Int, value: Long) = statement.bindLong(index, value)

    fun g(index: Int, value: Long) = statement.bindLong(index, value)

    fun e(index: Int, value: Double) = statement.bindDouble(index, value)

    fun b(): Int = statement.executeUpdateDelete()
}
