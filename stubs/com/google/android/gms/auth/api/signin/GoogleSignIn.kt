/*
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth). Sign-in needs Google's
 * account picker and servers, which this host lacks: the client's sign-in intent opens nothing that
 * answers, and reading an account from any result intent fails with ApiException 12501 (sign-in
 * cancelled), so no account is ever handed on. Sign-out succeeds at once.
 */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(12501, "Google Sign-In is not available on this host")))
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    /** The account picker's intent; nothing on this host answers it. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

    fun signOut(): Task<Void?> = Tasks.forResult(null)
}

class GoogleSignInOptions private constructor(val idTokenClientId: String?, val email: Boolean) {
    class Builder(private val base: GoogleSignInOptions) {
        private var idTokenClientId: String? = base.idTokenClientId
        private var email: Boolean = base.email

        fun requestIdToken(serverClientId: String): Builder = apply { idTokenClientId = serverClientId }

        fun requestEmail(): Builder = apply { email = true }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(idTokenClientId, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

/** A signed-in Google account; the stand-in never produces one. */
class GoogleSignInAccount(val idToken: String?, val email: String?)
