/*
 * Stand-in names for kotlinx.coroutines' scope and dispatchers under the readable package the
 * decompiled code gives them (app.coroutines.jobs): they hand on to the real classes. Awaitable is
 * a Deferred Boolean (a check's pending answer).
 */
package app.coroutines.jobs

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias Dispatchers = kotlinx.coroutines.Dispatchers

typealias Awaitable = kotlinx.coroutines.Deferred<Boolean>
