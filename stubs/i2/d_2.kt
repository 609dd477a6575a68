/*
 * Stand-in for androidx.credentials' CredentialManagerCallback under R8's name (i2.d_2): told a
 * request's result or its error.
 */
package i2

interface d_2 {
    fun onResult(result: Any?)
    fun onError(e: Any)
}
