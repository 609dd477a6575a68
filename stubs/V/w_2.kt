/*
 * Stand-in for the Compose node helper R8 merged into V.w_2: x = set the compound key hash on the
 * current node (remember it, then apply it through the setter). Other members of V.w_2 are string
 * helpers of other code and join this class when their callers come in.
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
}
