/*
 * Stand-in for androidx.compose.runtime.internal's composable lambdas under their real names;
 * the class is R8's G0.s_2 (G0/ComposableLambda.kt).
 */
package androidx.compose.runtime.internal

import G0.s_2
import y0.m

typealias ComposableLambda = s_2

/** ComposableLambdaImpl(key, tracked, block): the real constructor's order. */
class ComposableLambdaImpl(key: Int, tracked: Boolean, block: Any?) : s_2(key, block, tracked)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any?): ComposableLambda = s_2(key, block, tracked)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any?, composer: m): ComposableLambda =
    G0.t_2.remember(composer, key, block)

fun composableLambda(composer: m, key: Int, tracked: Boolean, block: Any?): ComposableLambda =
    G0.t_2.remember(composer, key, block)
