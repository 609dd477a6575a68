/*
 * Stand-in for Compose UI's sp and em text units under the readable textunits.* name some
 * decompiled files give them; values are TextUnit's packed longs.
 */
package textunits

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun em(value: Double): Long = value.em.packedValue
}
