/*
 * Stand-in for two Compose helpers under the readable names some decompiled files give them:
 * applyKeyHash sets a node's compound key hash (R8's V.w_2.x), newInteractionSource remembers a
 * MutableInteractionSource. HashUpdater, keys.*, composeutil.* and ui.util.* name the same key
 * hash helper.
 */
package compat

import y0.m

object ComposeCompat {
    @JvmStatic fun applyKeyHash(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)

    /** A new MutableInteractionSource, stored in the slot just read. */
    @JvmStatic fun newInteractionSource(composer: m): d0.l_2 = d0.l_2().also { composer.updateRememberedValue(it) }
}

object HashUpdater {
    @JvmStatic fun apply(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)
}
