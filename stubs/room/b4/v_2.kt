/*
 * Stand-in for Room: b4.v_2 is RoomDatabase under its obfuscated name, with the transaction calls
 * the decompiled DAO code makes (c begin, o mark successful, j end), its tag map (k) and query
 * executor (b). The app's database extends it,
 * so both names are one class. attach does what the generated open-helper delegate does when the
 * file is opened (it was a nested class of the database, so it could reach these protected parts).
 */
package b4

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class v_2 : RoomDatabase() {
    fun c() = beginTransaction()

    fun o() = setTransactionSuccessful()

    fun j() = endTransaction()

    val k: MutableMap<String, Any> get() = backingFieldMap

    val b: java.util.concurrent.Executor get() = queryExecutor

    fun attach(database: SupportSQLiteDatabase) {
        mDatabase = database
        internalInitInvalidationTracker(database)
    }
}
