/*
 * Stand-in for androidx.credentials' Play services clear callback (a lambda in the library): told
 * that clearing finished.
 */
package credentialcallbacks

fun interface ClearCallback {
    fun invoke(result: Any?)
}
