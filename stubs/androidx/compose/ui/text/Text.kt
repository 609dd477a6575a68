/*
 * Stand-in for Compose UI's text values (androidx.compose.ui.text) under their real names:
 * TextStyle and SpanStyle are R8's r1 classes (r1/Text.kt); AnnotatedString keeps its text and
 * string annotations, which is what the tree prints and clickable texts look up.
 */
package androidx.compose.ui.text

typealias TextStyle = r1.P_2
typealias SpanStyle = r1.H_2
typealias TextLayoutResult = r1.M_2

class ParagraphStyle(val textAlign: androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Unspecified)

class AnnotatedString(val text: String, val annotations: List<Range<String>> = emptyList()) : CharSequence {
    /**
     * This stub drops spanStyles and paragraphStyles and keeps only the text, whereas Compose's
     * AnnotatedString keeps both style lists.
     */
    constructor(text: String, spanStyles: List<Any?>, paragraphStyles: List<Any?> = emptyList()) : this(text, emptyList<Range<String>>())

    override val length get() = text.length

    /** R8's name of text. */
    val a: String get() = text
    override fun get(index: Int) = text[index]
    /**
     * The result has no annotations, even those inside the range, whereas Compose keeps the
     * annotations that fall in the range.
     */
    override fun subSequence(startIndex: Int, endIndex: Int) = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    /**
     * Equality and hash here look only at the text. Compose's AnnotatedString also compares span
     * styles, paragraph styles and annotations.
     */
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text
    override fun hashCode() = text.hashCode()

    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && it.end >= start }

    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.start <= end && it.end >= start }

    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    class Builder(capacity: Int = 16) {
        internal val impl = r1.d_2(capacity)
        val length get() = impl.length
        fun append(text: String) = impl.append(text)
        fun append(char: Char) = impl.append(char)
        fun append(text: AnnotatedString) = impl.append(text)
        fun pushStyle(style: SpanStyle) = impl.pushStyle(style)
        fun pushStyle(style: ParagraphStyle) = impl.pushStyle(style)
        fun pushStringAnnotation(tag: String, annotation: String) = impl.pushStringAnnotation(tag, annotation)
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) = impl.addStringAnnotation(tag, annotation, start, end)
        fun addStyle(style: SpanStyle, start: Int, end: Int) = impl.addStyle(style, start, end)
        fun pop() = impl.pop()
        fun pop(index: Int) = impl.pop(index)
        fun toAnnotatedString() = impl.toAnnotatedString()
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    try {
        return block(this)
    } finally {
        pop(index)
    }
}

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: ParagraphStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    try {
        return block(this)
    } finally {
        pop(index)
    }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    try {
        return block(this)
    } finally {
        pop(index)
    }
}

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()

    companion object {
        val Zero = TextRange(0L)
    }
}

fun TextRange(start: Int, end: Int) = TextRange(r1.O_2.pack(start, end))
fun TextRange(index: Int) = TextRange(index, index)

class Placeholder(val width: androidx.compose.ui.unit.TextUnit, val height: androidx.compose.ui.unit.TextUnit, val placeholderVerticalAlign: PlaceholderVerticalAlign)

enum class PlaceholderVerticalAlign { AboveBaseline, Top, Bottom, Center, TextTop, TextBottom, TextCenter }
