/*
 * Stand-in for Firebase Authentication. Its servers are not here: a Google credential whose ID
 * token (the Google Sign-In stand-in's unsigned JWT) names an address signs that address in, and
 * the user's ID token is again an unsigned JWT naming it, which the game server's stand-in reads;
 * any other credential fails with FirebaseException. b() is the obfuscated name
 * of signOut that the decompiled sign-out flow calls; j, the reCAPTCHA helper of a project that
 * enforces reCAPTCHA, stays null.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.auth.api.signin.UnsignedJwt
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    @JvmField
    var j: RecaptchaHelper? = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val email = (credential as? GoogleAuthCredential)?.idToken.let(UnsignedJwt::emailOf)
            ?: return Tasks.forException(FirebaseException("The credential names no account"))
        val user = SignedInUser(email)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    private class SignedInUser(override val email: String) : FirebaseUser() {
        override val uid: String = java.util.UUID.nameUUIDFromBytes(email.toByteArray()).toString()
        override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
            Tasks.forResult(GetTokenResult(UnsignedJwt.of("securetoken.google.com", email)))
    }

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
