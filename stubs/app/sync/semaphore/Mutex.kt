/*
 * Stand-in: kotlinx.coroutines' Mutex under the decompiled package name.
 */
package app.sync.semaphore

typealias Mutex = kotlinx.coroutines.sync.Mutex
