/*
 * Stand-in for kotlinx-coroutines under the readable package name some decompiled files give it:
 * JobScope is CoroutineScope; DeferredFlagFactory.create() a Boolean that is settled once (the first
 * setResult wins) and awaited.
 */
package jobs

typealias JobScope = kotlinx.coroutines.CoroutineScope

object DeferredFlagFactory {
    fun create(): DeferredFlag = DeferredFlag()
}

class DeferredFlag {
    private val deferred = kotlinx.coroutines.CompletableDeferred<Boolean>()

    fun setResult(value: Boolean): Boolean = deferred.complete(value)

    suspend fun await(): Boolean = deferred.await()
}
