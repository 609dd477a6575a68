/*
 * Stand-in for Firebase Auth's FirebaseAuthException as the decompiled reCAPTCHA config step names
 * it: a failed auth step with its message.
 */
package app.auth

open class AuthException(message: String?) : Exception(message)
