/*
 * Stand-in for the Compose runtime's composer types under the readable pseudo-package some
 * decompiled files give them (fetchGameData): the same composer as y0.m and its implementation
 * y0.p_2, and its MutableState.
 */
package fetchGameData

typealias Composer = y0.m
typealias ComposerImpl = y0.p_2

/** Compose's MutableState as these files name it, untyped. */
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
