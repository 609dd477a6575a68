/*
 * Stand-in for OkHttp's StatusLine under its R8 name (I0.D_2): the real
 * okhttp3.internal.http.StatusLine (protocol, code, message).
 */
package I0

typealias D_2 = okhttp3.internal.http.StatusLine
