/* Stand-in name for kotlinx.coroutines' scope type (ContextScope) under the readable coroutines.* name some decompiled files give it. */
package coroutines

typealias ContextScope = kotlinx.coroutines.CoroutineScope
