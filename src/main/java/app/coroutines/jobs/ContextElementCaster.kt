/*
 * Narrows a coroutine context element to a ContextElement, and returns null for any other element.
 */
package app.coroutines.jobs

import kotlin.coroutines.CoroutineContext

class ContextElementCaster : (CoroutineContext.Element) -> ContextElement<*>? {
    override fun invoke(element: CoroutineContext.Element): ContextElement<*>? {
        return if (element is ContextElement<*>) element else null
    }
}
