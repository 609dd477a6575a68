/*
 * Stand-in for OneSignal v5's SQLite database (obfuscated name c_2) that the vendored
 * app.database.OsDatabaseProvider opens once; query reads it and closes the cursor after block.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.onesignal.session.internal.outcomes.impl.OutcomeTableProvider

class c_2(private val outcomeTableProvider: OutcomeTableProvider, context: Context) :
    SQLiteOpenHelper(context, "OneSignal.db", null, 1), ya.c_2 {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun query(
        table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<String>?,
        groupBy: String?, having: String?, orderBy: String?, limit: String?, block: (Any?) -> Any?,
    ) {
        readableDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit).use { block(it) }
    }
}
