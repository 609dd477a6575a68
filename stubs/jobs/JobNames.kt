/*
 * Stand-in for kotlinx-coroutines under the readable package name some decompiled files give it:
 * JobScope is CoroutineScope.
 */
package jobs

typealias JobScope = kotlinx.coroutines.CoroutineScope
