/*
 * Stand-ins for Retrofit's call and its CompletableFuture call adapter under the decompiled
 * package "net": wrapAsFuture enqueues the call with a callback that completes the future.
 */
package net

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

interface HttpCall {
    fun enqueue(callback: Any)
}

interface FutureCallAdapter {
    fun getType(): Type?
    fun wrapAsFuture(call: HttpCall): Any?
}

open class CallFuture(@JvmField val call: HttpCall) : CompletableFuture<Any?>()
