/*
 * Stand-in for the Compose node helper R8 merged into V.w_2: x = set the compound key hash on the
 * current node (remember it, then apply it through the setter); B = close the current group, open
 * the next one under key and report whether the value changed (an outlined call sequence); p joins
 * two strings, q four; b is a hashCode step; i remembers a new MutableInteractionSource. Other members of V.w_2 join
 * this class when their callers come in.
 */
package V

import y0.m

object w_2 {
    @JvmStatic
    fun x(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** endReplaceGroup; startReplaceGroup(key); changed(value), as R8 outlined them. */
    @JvmStatic
    fun B(composer: m, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.q(isNode)
        composer.X(key)
        return composer.f(value)
    }

    /** first + second. */
    @JvmStatic
    fun p(first: String?, second: String?): String = first + second

    @JvmStatic
    fun q(first: String?, second: String?, third: String?, fourth: String?): String = first + second + third + fourth

    /** One hashCode step that R8 outlined: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun b(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** A new interaction source, stored in the composer's current slot. */
    @JvmStatic
    fun i(composer: m): d0.l_2 = d0.l_2().also { composer.h0(it) }
}
