/*
 * Stand-in for the Compose runtime's composable lambda under the readable names some decompiled
 * files give it (ui.screen.ComposableLambda, ComposableLambdaFactory): the class is R8's G0.s_2;
 * it is a subclass rather than an alias because Java code constructs it.
 */
package ui.screen

import G0.s_2
import y0.m

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : s_2(key, block, tracked)

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, block). */
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: m): ComposableLambda =
        G0.t_2.remember(composer, key, block) { ComposableLambda(key, block, true) }

    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: m): ComposableLambda = remember(key, block, composer)
}
