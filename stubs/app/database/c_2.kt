/*
 * Stand-in for OneSignal v5's SQLite database (obfuscated name c_2) that the vendored
 * app.database.OsDatabaseProvider opens once.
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
}
