/*
 * Acts as a one-argument lambda whose public, mutable target is either a top anchor or a nullable
 * toggle. Kinds 0 and 1 apply the same layout steps to the receiver. The no-argument constructor
 * sets kind 2, which copies a pressed flag into the toggle.
 */
package app.rewards.ui

/**
 * Several merged lambdas; [kind] selects which body [invoke] runs.
 */

class ConstraintLambda private constructor(
    private val kind: Int,
    var target: Any?
) : (Any?) -> Any? {
    constructor () : this(2, null)

    constructor(anchor: J1.j_2, kind: Int) : this(kind, anchor)

    override fun invoke(it: Any?): Any? {

        return when (kind) {
            0, 1 -> {
                val constrainTo = it as J1.f_2
                val reference = constrainTo.b
                x5.j_2.D(constrainTo.d, reference.c)
                x5.j_2.D(constrainTo.f, reference.e)
                val top = target as J1.j_2
                x5.n_2.t(constrainTo.c, top, 0.0f, 6)
                Unit
            }

            else -> {
                val isPressed = it as Boolean
                val toggle = (target as c1.y_2?)
                // A null target leaves the press unrecorded.
                if (toggle != null) toggle.c = isPressed
                Unit
            }
        }
    }
}
