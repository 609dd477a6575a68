/*
 * Stand-ins for an SDK's event store under R8's names: I_2 the SQLite helper of the "events"
 * table, J_2.b its logger (debug and error lines to logcat).
 */
package Xb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

open class I_2(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

class J_2 private constructor() {
    fun b(message: String) {
        Log.d("EventQueue", message)
    }

    fun c(format: String, vararg args: Any?) {
        Log.d("EventQueue", String.format(format, *args))
    }

    fun e(message: String, error: Throwable?) {
        Log.e("EventQueue", message, error)
    }

    companion object {
        @JvmField val b = J_2()
    }
}
