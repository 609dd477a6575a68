/*
 * Stand-in for Compose's Offset accessors under the readable geometry.Position name: the x and y
 * of an offset packed into one Long, read through the Offset stand-in.
 */
package geometry

import androidx.compose.ui.geometry.Offset

object Position {
    @JvmStatic
    fun x(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun y(packed: Long): Float = Offset(packed).y
}
