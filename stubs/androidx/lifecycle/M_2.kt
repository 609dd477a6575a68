/*
 * Stand-in for lifecycle's LiveData Observer under its obfuscated name (M_2): f is onChanged.
 */
package androidx.lifecycle

interface M_2<T> {
    fun f(arg: T)
}
