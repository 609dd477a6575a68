/*
 * Stand-in: kotlinx.coroutines' ThreadContextElement under the decompiled package name.
 */
package app.coroutines.jobs

typealias ContextElement<S> = kotlinx.coroutines.ThreadContextElement<S>
