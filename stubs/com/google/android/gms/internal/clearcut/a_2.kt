/*
 * Stand-in for the Compose runtime outlines R8 moved into a class the decompiler placed in
 * com.google.android.gms.internal.clearcut (it has nothing of Play services): k ends the open
 * group, starts the next one and reads its remembered value; y remembers a composition's
 * coroutine scope in its holder (y0.y_2); r joins a path segment as prefix + name + suffix.
 */
package com.google.android.gms.internal.clearcut

import kotlinx.coroutines.CoroutineScope
import y0.m

object a_2 {
    @JvmStatic
    fun k(composer: m, isNode: Boolean, key: Int): Any? {
        composer.q(isNode)
        composer.X(key)
        return composer.N()
    }

    @JvmStatic
    fun y(scope: CoroutineScope, composer: m): y0.y_2 = y0.y_2(scope).also { composer.h0(it) }

    @JvmStatic
    fun r(prefix: String, suffix: Char, name: String): String = prefix + name + suffix
}
