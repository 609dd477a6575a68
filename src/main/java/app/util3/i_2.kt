/*
 * R8's name for this package's sizing helpers as ui.Typography calls them: j(size) is Int.sr, a
 * text size scaled to the screen (dc.i_2 does the arithmetic), as a packed TextUnit.
 */
package app.util3

object i_2 {
    @JvmStatic
    fun j(size: Int): Long = dc.i_2.j(size)
}
