/*
 * Stand-ins for ConstraintLayout's solver goal row and its variables' strengths (nine levels).
 */
package app.solver

class GoalVariable {
    @JvmField val strengths = FloatArray(9)
}

class GoalRow
