/*
 * A one-argument function that ignores its input and always returns null, shared through a single
 * instance.
 */
package app.battle.challenge

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {


        @JvmField
        val NULL_RESULT_FUNCTION =
            NullResultLambda(1)

    }
}
