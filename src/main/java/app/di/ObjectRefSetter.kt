/*
 * Callback that stores the value it is given in a shared Ref: MainApplication's Play Integrity
 * success listener writes the token provider into the ref that its posted task reads.
 */
package app.di

import kotlin.jvm.internal.Ref

class ObjectRefSetter<T>(private val ref: Ref.ObjectRef<T>, private val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        ref.element = value
    }
}
