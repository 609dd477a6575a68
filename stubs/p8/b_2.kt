/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture under R8's name p8.b_2.E:
 * hands a new completer to the resolver and returns the future it completes.
 */
package p8

import I1.h_2
import I1.k_2

object b_2 {
    @JvmStatic
    fun E(resolver: Function1<h_2, Any?>): k_2<Any?> {
        val completer = h_2()
        try {
            resolver.invoke(completer)
        } catch (e: Exception) {
            completer.b(e)
        }
        return completer.future
    }
}
