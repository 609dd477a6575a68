/*
 * Stand-in for Room: G.g_2 is a class into which R8 merged static helpers; B is
 * CursorUtil.getColumnIndexOrThrow. (Other libraries' helpers of the same class belong to their
 * stand-ins.)
 */
package G

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object g_2 {
    @JvmStatic
    fun B(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
