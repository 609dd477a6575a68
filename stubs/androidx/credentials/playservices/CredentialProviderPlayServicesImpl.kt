/*
 * Stand-in for androidx.credentials' Play services provider. No Google account state is kept on
 * this host, so clearing succeeds at once (unless the request was cancelled). The two static
 * r8 lambdas are the success callbacks the decompiled task listeners call.
 */
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import credential.ClearCredentialStateRequest
import credential.CredentialProvider
import credentialcallbacks.ClearCallback
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void?, ClearCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onResult(null) }
    }

    companion object {
        @JvmStatic
        fun `$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(callback: ClearCallback?, result: Any?) {
            callback?.invoke(result)
        }

        @JvmStatic
        fun `$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(callback: (Void?) -> Unit, result: Any?) {
            callback(null)
        }
    }
}
