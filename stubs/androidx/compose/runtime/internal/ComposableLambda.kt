/*
 * Stand-in for the Compose runtime's composable lambdas under their real names
 * (androidx.compose.runtime.internal): ComposableLambdaImpl is R8's G0.s_2 (stubs/G0).
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

typealias ComposableLambdaImpl = G0.s_2

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    G0.t_2.b(composer, key, block)
