/*
 * Stand-in for Compose UI's font types under R8's names: y_2 = FontWeight (its constants
 * h..m), u_2 = FontStyle, v_2 = FontSynthesis, n_2 = FontFamily (q_2 a font-list family),
 * m = FontFamily.Resolver, o_2 its implementation. Fonts are named, never loaded.
 */
package w1

/** FontWeight. */
class y_2(val weight: Int) : Comparable<y_2> {
    override fun compareTo(other: y_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is y_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        @JvmField val a = y_2(100)
        @JvmField val b = y_2(200)
        @JvmField val c = y_2(300)
        @JvmField val d = y_2(400)
        @JvmField val e = y_2(500)
        @JvmField val f = y_2(600)
        @JvmField val g = y_2(700)
        @JvmField val h = y_2(800)
        @JvmField val i = y_2(900)
        @JvmField val j = y_2(300)
        @JvmField val k = y_2(400)
        @JvmField val l = y_2(500)
        @JvmField val m = y_2(700)
        val Thin get() = a
        val ExtraLight get() = b
        val Light get() = c
        val Normal get() = d
        val Medium get() = e
        val SemiBold get() = f
        val Bold get() = g
        val ExtraBold get() = h
        val Black get() = i
        val W400 get() = d
        val W500 get() = e
        val W600 get() = f
        val W700 get() = g
        val W800 get() = h
        val W900 get() = i

        // the lower-case spellings of the pseudo package font.FontWeight
        @get:JvmName("normalWeight") val normal get() = d
        @get:JvmName("mediumWeight") val medium get() = e
        @get:JvmName("semiBoldWeight") val semiBold get() = f
        @get:JvmName("boldWeight") val bold get() = g
    }
}

/** FontStyle (0 normal, 1 italic). */
class u_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a

    companion object {
        val Normal = u_2(0)
        val Italic = u_2(1)
    }
}

/** FontSynthesis. */
class v_2(@JvmField val a: Int) {
    companion object {
        val None = v_2(0)
        val All = v_2(1)
    }
}

/** FontFamily. */
open class n_2(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val a: n_2 = n_2("Default")
        @JvmField val b: n_2 = n_2("SansSerif")
        @JvmField val c: n_2 = n_2("Serif")
        @JvmField val d: n_2 = n_2("Monospace")
        val Default get() = a
        val SansSerif get() = b
        val Serif get() = c
        val Monospace get() = d
    }
}

/** A family made of fonts. */
open class q_2(val fonts: List<Any?>) : n_2("Fonts")

/** FontFamily.Resolver. */
interface m

/** The resolver's implementation; resolving gives the platform default typeface. */
class o_2 : m {
    fun b(family: Any?, weight: Any?, style: Any?, synthesis: Any?): M_2 = L_2(android.graphics.Typeface.DEFAULT)
}

/** A resolved font. */
interface M_2 {
    val value: Any?
}

class L_2(override val value: Any?) : M_2 {
    /** The value under R8's field name. */
    val a: Any? get() = value
}
