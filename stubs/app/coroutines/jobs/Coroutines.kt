/*
 * Stand-in names for kotlinx.coroutines' scope and dispatchers under the readable package the
 * decompiled code gives them (app.coroutines.jobs): they hand on to the real classes.
 */
package app.coroutines.jobs

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias Dispatchers = kotlinx.coroutines.Dispatchers
