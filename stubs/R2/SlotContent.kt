/*
 * Stand-in for the composable slot content that R8 named R2.a_2 (the season page's content slot
 * and the stateful content of MultiArgLambda kind 11 hand it on): content drawn for an owner,
 * in the decompiled call form with the composer and the changed bits.
 */
package R2

import y0.m

fun interface a_2 {
    fun invoke(owner: Any?, composer: m, changed: Int)
}
