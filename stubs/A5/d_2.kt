/*
 * Stand-in for androidx.concurrent-futures-ktx's Deferred.asListenableFuture resolver under R8's
 * name A5.d_2 (case 17): completes the future with the deferred's value or failure once it
 * finishes, and answers the tag.
 */
package A5

import I1.h_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class d_2(private val kind: Int, private val deferred: Deferred<*>, private val tag: String) : Function1<h_2, Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(completer: h_2): Any? {
        deferred.invokeOnCompletion { failure ->
            if (failure == null) completer.a(deferred.getCompleted()) else completer.b(failure)
        }
        return tag
    }
}
