/*
 * Stand-in for the Compose runtime's composer types under the readable pseudo-package some
 * decompiled files give them (fetchGameData): the same composer as y0.m and its implementation
 * y0.p_2.
 */
package fetchGameData

typealias Composer = y0.m
typealias ComposerImpl = y0.p_2
