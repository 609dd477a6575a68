/*
 * Stand-in for Google Sign-In (play-services-auth): the options builder, the client and the
 * account. Google's account service is not here: the account picker is whoever answers the
 * sign-in intent (the start command's google: step), handing back the picked address in the
 * result as the account name (AccountManager's "authAccount"). The account's ID token is an
 * unsigned JWT that names that address; a result without an address fails with SIGN_IN_FAILED
 * (12500). Signing out succeeds.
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

    /** Extra of the picker's result that names the picked address (AccountManager.KEY_ACCOUNT_NAME). */
    const val EXTRA_ACCOUNT_NAME = "authAccount"

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_ACCOUNT_NAME)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_FAILED, "No account was picked")))
        return Tasks.forResult(GoogleSignInAccount(UnsignedJwt.of("accounts.google.com", email), email))
    }
}

/** An unsigned JWT (alg none) naming an address: the ID tokens of the sign-in stand-ins. */
object UnsignedJwt {
    private val encoder = java.util.Base64.getUrlEncoder().withoutPadding()

    fun of(issuer: String, email: String): String {
        val payload = org.json.JSONObject().put("iss", issuer).put("email", email)
            .put("sub", java.util.UUID.nameUUIDFromBytes(email.toByteArray()).toString())
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    /** The token's address, or null when it is no such token. */
    fun emailOf(token: String?): String? = try {
        val payload = String(java.util.Base64.getUrlDecoder().decode(token!!.split('.')[1]))
        org.json.JSONObject(payload).optString("email").ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}
