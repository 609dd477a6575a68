/*
 * Stand-in for androidx.credentials' ClearCredentialStateRequest: asks the credential providers to
 * forget the user's sign-in state. The decompiled CredentialManager in the app (app.tagged.TaggedHolder,
 * kind 27) handles it; the names credential.ClearCredentialStateRequest and
 * app.credentials.CredentialRequest are this class.
 */
package androidx.credentials

open class ClearCredentialStateRequest @JvmOverloads constructor(
    val requestType: String = TYPE_CLEAR_CREDENTIAL_STATE,
) {
    companion object {
        const val TYPE_CLEAR_CREDENTIAL_STATE = "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE"
        const val TYPE_CLEAR_RESTORE_CREDENTIAL = "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL"
    }
}
