/*
 * Stand-ins for androidx.credentials' provider side as the decompiled CredentialManager
 * (app.tagged.TaggedHolder) uses it: a CredentialProvider clears state and reports through an
 * OutcomeReceiver on an executor; the framework provider (Android 14's credential service) is not
 * available on this host; CancelSignalHandler cancels the shared signal when the coroutine is
 * cancelled.
 */
package credential

import android.content.Context
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import java.util.concurrent.Executor

typealias ClearCredentialStateRequest = androidx.credentials.ClearCredentialStateRequest

interface CredentialProvider {
    fun isAvailableOnDevice(): Boolean

    fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void?, ClearCredentialException>,
    )
}

class FrameworkCredentialProvider(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = false

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onError(androidx.credentials.exceptions.ClearCredentialProviderConfigurationException()) }
    }
}

class CancelSignalHandler(private val signal: CancellationSignal, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}
