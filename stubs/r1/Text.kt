/*
 * Stand-in for Compose UI's text values under R8's names: P_2 = TextStyle, H_2 = SpanStyle,
 * d_2 = AnnotatedString.Builder, M_2 = TextLayoutResult, O_2 = TextRange. The real names are
 * typealiases (androidx/compose/ui/text). Colours and sizes are packed longs, as R8 left them;
 * the Kotlin-named constructor and copy take Compose's value classes. Text is not laid out.
 */
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import w1.n_2
import w1.u_2
import w1.y_2

private const val Unspecified = 0x10L
private val UnspecifiedUnit = TextUnit.Unspecified.packedValue

/** TextStyle. */
class P_2 private constructor(
    val colorBits: Long,
    val fontSizeBits: Long,
    val fontWeight: y_2?,
    val fontStyle: u_2?,
    val fontFamily: n_2?,
    val letterSpacingBits: Long,
    val textAlignValue: Int,
    val lineHeightBits: Long,
    val textDecoration: C1.j_2?,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) {
    /** R8's constructor: color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, defaults mask. */
    constructor(
        color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
    ) : this(
        if (mask and 1 != 0) Unspecified else color,
        if (mask and 2 != 0) UnspecifiedUnit else fontSize,
        fontWeight, fontStyle, fontFamily,
        if (mask and 0x20 != 0) UnspecifiedUnit else letterSpacing,
        textAlign, if (mask and 0x80 != 0) UnspecifiedUnit else lineHeight, null, Unit,
    )

    /**
     * Only color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration,
     * textAlign and lineHeight are kept. The rest, from background to textMotion, are taken and
     * dropped, unlike Compose's TextStyle, which keeps them.
     */
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: y_2? = null,
        fontStyle: u_2? = null,
        fontFamily: n_2? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: C1.j_2? = null,
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        background: Color = Color.Unspecified,
        shadow: Any? = null,
        platformStyle: Any? = null,
        lineHeightStyle: Any? = null,
        textIndent: Any? = null,
        fontSynthesis: Any? = null,
        fontFeatureSettings: String? = null,
        baselineShift: Any? = null,
        textGeometricTransform: Any? = null,
        localeList: Any? = null,
        drawStyle: Any? = null,
        textDirection: Any? = null,
        lineBreak: Any? = null,
        hyphens: Any? = null,
        textMotion: Any? = null,
    ) : this(
        color.value.toLong(), fontSize.packedValue, fontWeight, fontStyle, fontFamily,
        letterSpacing.packedValue, textAlign.value, lineHeight.packedValue, textDecoration, Unit,
    )

    val color: Color get() = Color(colorBits.toULong())
    val fontSize: TextUnit get() = TextUnit(fontSizeBits)
    val letterSpacing: TextUnit get() = TextUnit(letterSpacingBits)
    val lineHeight: TextUnit get() = TextUnit(lineHeightBits)
    val textAlign: TextAlign get() = TextAlign(textAlignValue)

    /** R8's color getter. */
    fun b(): Long = colorBits

    /** toSpanStyle(): the character-level part of this style. */
    fun f(): H_2 = H_2(colorBits, fontSizeBits, fontWeight, fontStyle, fontFamily, letterSpacingBits, textDecoration)

    /**
     * background, shadow, platformStyle and lineHeightStyle are ignored, and the copy has none of
     * them. Compose's TextStyle.copy carries these into the new style.
     */
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: y_2? = this.fontWeight,
        fontStyle: u_2? = this.fontStyle,
        fontFamily: n_2? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: C1.j_2? = this.textDecoration,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        background: Color = Color.Unspecified,
        shadow: Any? = null,
        platformStyle: Any? = null,
        lineHeightStyle: Any? = null,
    ): P_2 = P_2(
        color.value.toLong(), fontSize.packedValue, fontWeight, fontStyle, fontFamily,
        letterSpacing.packedValue, textAlign.value, lineHeight.packedValue, textDecoration, Unit,
    )

    /**
     * Only the nine kept fields are merged, and a textAlignValue of 0 counts as unset. Compose's
     * TextStyle.merge also merges the span and paragraph attributes that this stub never stores.
     */
    fun merge(other: P_2?): P_2 {
        if (other == null) return this
        return P_2(
            if (other.colorBits != Unspecified) other.colorBits else colorBits,
            if (other.fontSizeBits != UnspecifiedUnit) other.fontSizeBits else fontSizeBits,
            other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontFamily ?: fontFamily,
            if (other.letterSpacingBits != UnspecifiedUnit) other.letterSpacingBits else letterSpacingBits,
            if (other.textAlignValue != 0) other.textAlignValue else textAlignValue,
            if (other.lineHeightBits != UnspecifiedUnit) other.lineHeightBits else lineHeightBits,
            other.textDecoration ?: textDecoration, Unit,
        )
    }

    operator fun plus(other: P_2) = merge(other)

    fun toSpanStyle() = H_2(colorBits, fontSizeBits, fontWeight, fontStyle, fontFamily, letterSpacingBits, textDecoration)

    /** The character-level part of this style (R8's name a). */
    val spanStyle: H_2 get() = H_2(colorBits, fontSizeBits, fontWeight, fontStyle, fontFamily, letterSpacingBits, textDecoration)
    val a: H_2 get() = spanStyle

    companion object {
        @JvmField
        val Default = P_2(Unspecified, UnspecifiedUnit, null, null, null, UnspecifiedUnit, 0, UnspecifiedUnit, null, Unit)

        /** R8's copy: [mask] bit i set keeps the style's own value for argument i. */
        @JvmStatic
        fun a(
            style: P_2, color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?,
            letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long,
            a11: Any?, a12: Any?, mask: Int,
        ): P_2 = P_2(
            if (mask and 1 != 0) style.colorBits else color,
            if (mask and 2 != 0) style.fontSizeBits else fontSize,
            if (mask and 4 != 0) style.fontWeight else fontWeight,
            if (mask and 8 != 0) style.fontStyle else fontStyle,
            if (mask and 0x10 != 0) style.fontFamily else fontFamily,
            if (mask and 0x20 != 0) style.letterSpacingBits else letterSpacing,
            if (mask and 0x100 != 0) style.textAlignValue else textAlign,
            if (mask and 0x200 != 0) style.lineHeightBits else lineHeight,
            if (mask and 0x40 != 0) style.textDecoration else textDecoration as? C1.j_2, Unit,
        )

        /** R8's copy under the readable name some decompiled files give it (text.TextStyleSpec.copyOf). */
        @JvmStatic
        fun copyOf(
            style: P_2, color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?,
            letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long,
            a11: Any?, a12: Any?, mask: Int,
        ): P_2 = a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign, lineHeight, a11, a12, mask)

        @JvmStatic
        fun copyOf(
            style: P_2, color: Color, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?,
            letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long,
            a11: Any?, a12: Any?, mask: Int,
        ): P_2 = a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign, lineHeight, a11, a12, mask)

        /** The same copy with the colour given as a Color (the readable theme's colours). */
        @JvmStatic
        fun a(
            style: P_2, color: Color, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?,
            letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long,
            a11: Any?, a12: Any?, mask: Int,
        ): P_2 = a(
            style, color.value.toLong(), fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow,
            textAlign, lineHeight, a11, a12, mask,
        )
    }
}

/** SpanStyle. */
class H_2(
    val colorBits: Long = Unspecified,
    val fontSizeBits: Long = UnspecifiedUnit,
    val fontWeight: y_2? = null,
    val fontStyle: u_2? = null,
    val fontFamily: n_2? = null,
    val letterSpacingBits: Long = UnspecifiedUnit,
    val textDecoration: C1.j_2? = null,
) {
    /**
     * fontSynthesis, fontFeatureSettings, baselineShift, textGeometricTransform, localeList,
     * background and shadow are dropped, unlike Compose's SpanStyle, which keeps them all.
     */
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: y_2? = null,
        fontStyle: u_2? = null,
        fontSynthesis: Any? = null,
        fontFamily: n_2? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: Any? = null,
        textGeometricTransform: Any? = null,
        localeList: Any? = null,
        background: Color = Color.Unspecified,
        textDecoration: C1.j_2? = null,
        shadow: Any? = null,
    ) : this(color.value.toLong(), fontSize.packedValue, fontWeight, fontStyle, fontFamily, letterSpacing.packedValue, textDecoration)

    /** The decompiled form: packed colours and sizes, and R8's mask of defaulted parameters. */
    constructor(
        color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontSynthesis: Any?, fontFamily: n_2?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: C1.j_2?, shadow: Any?, mask: Int,
    ) : this(
        if (mask and 1 != 0) Unspecified else color,
        if (mask and 2 != 0) UnspecifiedUnit else fontSize,
        if (mask and 4 != 0) null else fontWeight,
        if (mask and 8 != 0) null else fontStyle,
        if (mask and 0x20 != 0) null else fontFamily,
        if (mask and 0x80 != 0) UnspecifiedUnit else letterSpacing,
        if (mask and 0x1000 != 0) null else textDecoration,
    )

    val color: Color get() = Color(colorBits.toULong())
    val fontSize: TextUnit get() = TextUnit(fontSizeBits)

    fun copy(color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: y_2? = this.fontWeight): H_2 =
        H_2(color.value.toLong(), fontSize.packedValue, fontWeight, fontStyle, fontFamily, letterSpacingBits, textDecoration)

    /** R8's field names: b the font size (packed), f the font family. */
    val b: Long get() = fontSizeBits
    val f: n_2? get() = fontFamily

    companion object {
        /** copy(color = color) with R8's defaults mask (only the colour is given). */
        @JvmStatic
        fun a(style: H_2, color: Long, mask: Int): H_2 =
            H_2(color, style.fontSizeBits, style.fontWeight, style.fontStyle, style.fontFamily, style.letterSpacingBits, style.textDecoration)
    }
}

/** AnnotatedString.Builder: collects text; styles are kept as ranges. */
class d_2(capacity: Int = 16) {
    private val text = StringBuilder(capacity)
    private val styles = ArrayList<Triple<Any, Int, Int>>()
    private val open = ArrayList<Pair<Any, Int>>()
    private val annotations = ArrayList<androidx.compose.ui.text.AnnotatedString.Range<String>>()

    val length: Int get() = text.length

    fun append(value: String) { text.append(value) }
    fun append(value: Char) { text.append(value) }
    /**
     * Only the plain text is appended. Compose's Builder.append(AnnotatedString) also copies the
     * string's styles and annotations, shifted to where the string lands.
     */
    fun append(value: androidx.compose.ui.text.AnnotatedString) { text.append(value.text) }
    fun c(value: String) = append(value)
    fun b(value: String) = append(value)
    /** R8's names: g pushStyle, e pop(index), h toAnnotatedString. */
    fun g(style: Any): Int = pushStyle(style)
    fun e(index: Int) = pop(index)

    fun pushStyle(style: Any): Int {
        open.add(style to text.length)
        return open.size - 1
    }

    fun pushStringAnnotation(tag: String, annotation: String): Int {
        open.add(androidx.compose.ui.text.AnnotatedString.Range(annotation, 0, 0, tag) to text.length)
        return open.size - 1
    }

    fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
        annotations.add(androidx.compose.ui.text.AnnotatedString.Range(annotation, start, end, tag))
    }

    fun addStyle(style: Any, start: Int, end: Int) {
        styles.add(Triple(style, start, end))
    }

    fun pop() {
        val (style, start) = open.removeAt(open.size - 1)
        if (style is androidx.compose.ui.text.AnnotatedString.Range<*>) {
            annotations.add(androidx.compose.ui.text.AnnotatedString.Range(style.item as String, start, text.length, style.tag))
        } else {
            styles.add(Triple(style, start, text.length))
        }
    }

    /**
     * With no check on index, an index at or above the open count pops nothing. Compose's
     * Builder.pop(index) requires the index to be below the stack size and throws otherwise.
     */
    fun pop(index: Int) {
        while (open.size > index) pop()
    }

    /**
     * Only the string annotations reach the result, so styles from addStyle and popped pushStyle
     * ranges are lost. Compose's Builder.toAnnotatedString keeps span and paragraph styles in the
     * AnnotatedString it builds.
     */
    fun toAnnotatedString() = androidx.compose.ui.text.AnnotatedString(text.toString(), annotations)
    fun h() = toAnnotatedString()
}

/** TextLayoutResult: no layout runs, so it is never produced; the type is kept for callbacks. */
class M_2(val didOverflowWidth: Boolean = false, val didOverflowHeight: Boolean = false) {
    val hasVisualOverflow: Boolean get() = didOverflowWidth || didOverflowHeight

    /** R8's hasVisualOverflow. */
    fun d(): Boolean = hasVisualOverflow
}

/** TextRange. */
class O_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        /** R8's start (e) and end (d) of a packed range. */
        @JvmStatic fun e(range: Long): Int = (range shr 32).toInt()
        @JvmStatic fun d(range: Long): Int = range.toInt()
    }
}

/** LinkAnnotation: a link span's target (a URL or a clickable tag). */
open class m(val tag: String? = null, val url: String? = null)

/** LinkInteractionListener: told when a link span is clicked. */
fun interface n_2 {
    fun a(link: m)
}

/** AnnotatedString. */
typealias g_2 = androidx.compose.ui.text.AnnotatedString
