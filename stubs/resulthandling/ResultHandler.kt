/*
 * Stand-in for a function object that consumes an activity outcome.
 */
package resulthandling

import activityresult.ActivityOutcome

fun interface ResultHandler {
    fun invoke(outcome: ActivityOutcome?)
}
