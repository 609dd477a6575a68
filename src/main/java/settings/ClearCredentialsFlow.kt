/*
 * Clears the credential manager's stored state using a fresh CredentialRequest, catching
 * CredentialException so that failure does not reach the launching coroutine.
 */
package settings

import app.credentials.CredentialException
import app.credentials.CredentialRequest
import com.fenvetra.battlebucks.MainApplication
import kotlinx.coroutines.CoroutineScope

class ClearCredentialsFlow {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            CredentialRequest().let { request ->
                MainApplication.taggedHolder.clearCredentialState(request)
            }
        } catch (e: CredentialException) {
            e.localizedMessage
        }
    }
}
