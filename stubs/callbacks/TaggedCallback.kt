/*
 * Stand-in for the small callback classes (library lambdas, picked by kind) that complete a
 * waiting coroutine: kind 27 is Credential Manager's outcome receiver, which resumes the clear
 * call with success or with the provider's exception.
 */
package callbacks

import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import kotlin.coroutines.Continuation

class TaggedCallback(private val target: Any?, private val kind: Int) : OutcomeReceiver<Void?, ClearCredentialException> {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Void?) {
        (target as Continuation<Unit>).resumeWith(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(error: ClearCredentialException) {
        (target as Continuation<Unit>).resumeWith(Result.failure(error))
    }
}
