/*
 * Stand-in for two Compose node helpers under the readable name the social screens call them by;
 * both hand on to the Compose stand-in's V.w_2: applyCompositeHash sets the current node's compound
 * key hash (V.w_2.x), createInteractionSource remembers a new MutableInteractionSource (V.w_2.i).
 */
package app.helpers

import y0.m

object HashUtils {
    @JvmStatic
    fun applyCompositeHash(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)

    @JvmStatic
    fun createInteractionSource(composer: m): d0.l_2 = V.w_2.i(composer)
}
