/*
 * Stand-in for Room: H5.x_2.C is DBUtil.query, running a query on the database and returning its
 * cursor. R8 merged Compose UI's Offset(x, y) packing into the same class (i).
 */
package H5

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query

object x_2 {
    @JvmStatic
    fun C(database: RoomDatabase, query: b4.x_2): Cursor = query(database, query.query, false, null)

    /** Offset(x, y) as its packed value. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
