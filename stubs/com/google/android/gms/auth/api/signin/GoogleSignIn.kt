/*
 * Stand-in for Google Sign-In (play-services-auth): the options builder, the client and the
 * account. This host has no Google account service, so the sign-in intent finds nothing to open
 * and reading an account from its result fails with SIGN_IN_FAILED (12500); signing out succeeds
 * (nobody is signed in).
 */
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInOptions private constructor(val idTokenClientId: String?, val requestsEmail: Boolean) {
    class Builder(base: GoogleSignInOptions) {
        private var idTokenClientId = base.idTokenClientId
        private var requestsEmail = base.requestsEmail

        fun requestIdToken(serverClientId: String) = apply { idTokenClientId = serverClientId }
        fun requestEmail() = apply { requestsEmail = true }
        fun build() = GoogleSignInOptions(idTokenClientId, requestsEmail)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

/** A signed-in Google account; the ID token is what Firebase's credential is built from. */
class GoogleSignInAccount(val idToken: String?, val email: String?)

class GoogleSignInClient internal constructor(private val context: Context, val options: GoogleSignInOptions) {
    /** The account picker's intent (Play services' sign-in hub, absent here). */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)

    fun signOut(): Task<Void?> = Tasks.forResult(null)
}

object GoogleSignIn {
    /** Status code of a sign-in that could not complete (GoogleSignInStatusCodes.SIGN_IN_FAILED). */
    const val SIGN_IN_FAILED = 12500

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(SIGN_IN_FAILED, "No Google account service on this host")))
}
