/*
 * Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier), under R8's names: r_2 is the
 * Modifier interface, o_2.a the empty Modifier (Modifier.Companion), a_2 the materialize and
 * composed helpers. The real name is a typealias (androidx/compose/ui/Aliases.kt). A modifier is
 * a chain of elements; the headless tree keeps it on each node and reads the elements that matter
 * to a user (click, text field, description, tag), and ignores the ones that only lay out or draw.
 */
package K0

import y0.m

/** Modifier. */
interface r_2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: r_2): r_2 = if (other === o_2.a || other === Companion) this else CombinedModifier(this, other)

    /** R8's name of then. */
    fun e(other: r_2): r_2 = then(other)

    /** then, under the other name some decompiled files give it. */
    fun o(other: r_2): r_2 = then(other)

    /** then, under a third name some decompiled files give it. */
    fun chain(other: r_2): r_2 = then(other)

    /** One link of the chain. */
    interface Element : r_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean) = predicate(this)
        override fun all(predicate: (Element) -> Boolean) = predicate(this)
    }

    /** Modifier.Companion, the empty chain; o_2.a is an empty chain too. */
    companion object : r_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean) = false
        override fun all(predicate: (Element) -> Boolean) = true
        override fun then(other: r_2): r_2 = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: r_2, val inner: r_2) : r_2 {
    override fun <R> foldIn(initial: R, operation: (R, r_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (r_2.Element) -> Boolean) = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (r_2.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
}

/** The elements of a chain, outermost first. */
val r_2.elements: List<r_2.Element>
    get() = foldIn(ArrayList()) { list, e -> list.add(e); list }

/** Layout- or draw-only element: kept in the chain, not shown. */
class PlainElement(val name: String, vararg val args: Any?) : r_2.Element {
    override fun toString() = name
}

/** Modifier.composed's element: materialize() runs its factory in the composition. */
class ComposedModifier(val factory: r_2.(m, Int) -> r_2) : r_2.Element

/** Modifier.Companion under R8's name: an empty Modifier itself, as in Compose (a is this object). */
object o_2 : r_2 by r_2.Companion {
    @JvmField
    val a: o_2 = this

    override fun toString() = "Modifier"
}

/** Modifier helpers under R8's names. */
object a_2 {
    /** composed(inspectorInfo, factory). */
    @JvmStatic
    fun b(modifier: r_2, inspectorInfo: Any?, factory: Function3<r_2, m, Int, r_2>): r_2 =
        modifier.then(ComposedModifier { c, i -> factory.invoke(this, c, i) })

    /** zIndex(z): kept as a plain element; headless nodes are not drawn in any order. */
    @JvmStatic
    fun e(modifier: r_2, zIndex: Float): r_2 = modifier.then(PlainElement("zIndex", zIndex))

    /** then(element) with inspector info, for an element that needs no composer. */
    @JvmStatic
    fun b(modifier: r_2, inspectorInfo: Any?, element: r_2): r_2 = modifier.then(element)

    /** materializeModifier: the chain with every composed element replaced by what it builds. */
    @JvmStatic
    fun d(modifier: r_2, composer: m): r_2 = materialize(composer, modifier)

    @JvmStatic
    fun materialize(composer: m, modifier: r_2): r_2 {
        if (modifier.all { it !is ComposedModifier }) return modifier
        composer.startReplaceGroup(0x48ae8da7)
        val result = modifier.foldIn<r_2>(o_2.a) { acc, element ->
            acc.then(
                if (element is ComposedModifier) materialize(composer, element.factory(o_2.a, composer, 0))
                else element
            )
        }
        composer.endReplaceGroup()
        return result
    }
}
