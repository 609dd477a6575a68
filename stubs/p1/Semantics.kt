/*
 * Stand-in for Compose UI's semantics under R8's names: k_2 = SemanticsPropertyReceiver, t_2 the
 * semantics property keys, n_2.a = Modifier.semantics(mergeDescendants, properties). The headless
 * tree keeps no semantics, so properties set on a receiver are not recorded.
 */
package p1

/** SemanticsPropertyKey. */
class u_2<T>(val name: String)

/** SemanticsPropertyReceiver; e = set(key, value). */
interface k_2 {
    fun e(key: u_2<*>, value: Any?) {}
}

/** SemanticsProperties: the keys R8's call sites name. */
object t_2 {
    @JvmField val n = u_2<Unit>("n")
}

object n_2 {
    /** Modifier.semantics(mergeDescendants, properties): no semantics are kept headless. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: K0.r_2, mergeDescendants: Boolean, properties: Function1<k_2, Unit>): K0.r_2 = modifier
}
