/*
 * Stand-in for Compose UI's text style values (androidx.compose.ui.text.style) under their
 * real names. Text is not laid out: the values are kept.
 */
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(0)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

typealias TextDecoration = C1.j_2

val C1.j_2.Companion.None get() = C1.j_2.a
val C1.j_2.Companion.Underline get() = C1.j_2.b
val C1.j_2.Companion.LineThrough get() = C1.j_2.c

class TextIndent(val firstLine: androidx.compose.ui.unit.TextUnit, val restLine: androidx.compose.ui.unit.TextUnit)
class LineHeightStyle
