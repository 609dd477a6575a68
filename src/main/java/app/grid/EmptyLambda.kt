/*
 * This is a single shared instance, and invoking it yields null for any argument.
 */
package app.grid

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Single-argument lambda that always returns null
object EmptyLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
