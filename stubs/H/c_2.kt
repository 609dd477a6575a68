/*
 * Stand-in for a future callback under R8's name H.c_2: told a value (onSuccess) or a failure (H).
 */
package H

interface c_2<T> {
    fun onSuccess(result: T)
    fun H(throwable: Throwable)
}
