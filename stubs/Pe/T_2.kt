/*
 * kotlinx-coroutines' Deferred under R8's name Pe.T_2.
 */
package Pe

typealias T_2<T> = kotlinx.coroutines.Deferred<T>
