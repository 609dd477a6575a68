/*
 * Stand-in for SupportSQLiteDatabase under R8's name (g4.b_2): x is query(sql). A real database is
 * adapted by delegation: object : b_2, SupportSQLiteDatabase by db {}.
 */
package g4

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

interface b_2 : SupportSQLiteDatabase {
    fun x(sql: String): Cursor = query(sql)
}
