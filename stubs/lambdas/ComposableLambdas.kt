/*
 * Stand-in for the Compose runtime's rememberComposableLambda under the readable name some
 * decompiled files give it (lambdas.ComposableLambdas.remember): ui.screen.ComposableLambdaFactory.
 */
package lambdas

import ui.screen.ComposableLambda
import y0.m

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: m): ComposableLambda = ui.screen.ComposableLambdaFactory.remember(key, block, composer)
}
