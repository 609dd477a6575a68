/*
 * Stand-in for Room: H5.x_2.C is DBUtil.query, running a query on the database and returning its
 * cursor.
 */
package H5

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query

object x_2 {
    @JvmStatic
    fun C(database: RoomDatabase, query: b4.x_2): Cursor = query(database, query.query, false, null)
}
