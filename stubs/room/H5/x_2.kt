/*
 * Stand-in for Room: H5.x_2.C is DBUtil.query, running a query on the database and returning its
 * cursor. R8 merged Compose UI's Offset(x, y) packing into the same class (i), and the app's icon
 * badge (g).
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

    /** The app's icon badge (R8 merged it here too): the icon resource, then the text in color and style. */
    @JvmStatic
    fun g(modifier: K0.r_2?, icon: Int, text: String, style: r1.P_2?, color: Long, composer: y0.m, changed: Int, defaults: Int) =
        androidx.compose.foundation.layout.Row(modifier ?: K0.r_2.Companion) {
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(icon), null)
            androidx.compose.material3.Text(
                text, color = androidx.compose.ui.graphics.Color(color.toULong()),
                style = style ?: androidx.compose.ui.text.TextStyle.Default,
            )
        }
}
