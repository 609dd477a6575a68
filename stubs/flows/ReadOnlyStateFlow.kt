/*
 * Stand-in for kotlinx.coroutines' ReadonlyStateFlow under another obfuscated package name.
 */
package flows

typealias ReadOnlyStateFlow<T> = Se.d0_2<T>
