/*
 * Stand-in for Firebase Authentication. Sign-in needs Google's servers, which are not here: a
 * sign-in fails with FirebaseException and no user is ever signed in. b() is the obfuscated name
 * of signOut that the decompiled sign-out flow calls; j, the reCAPTCHA helper of a project that
 * enforces reCAPTCHA, stays null.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    @JvmField
    var j: RecaptchaHelper? = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseException("Firebase Authentication is not available on this host"))

    fun signOut() {
        currentUser = null
    }

    fun b() = signOut()

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

open class AuthCredential(val provider: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}

class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential("google.com")

interface AuthResult {
    val user: FirebaseUser?
}

abstract class FirebaseUser {
    abstract val uid: String
    open val email: String? get() = null
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}

class GetTokenResult(val token: String?)

/** The reCAPTCHA helper: b its config, P a sign-in call that carries a token. */
class RecaptchaHelper(@JvmField val b: Any?) {
    fun P(email: String?, forceRefresh: Boolean, action: com.google.android.recaptcha.RecaptchaAction?): Task<String> =
        Tasks.forException(FirebaseException("reCAPTCHA is not available on this host"))
}
