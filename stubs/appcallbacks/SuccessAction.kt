/*
 * Stand-in for a stored success action that a task listener runs with the task's result.
 */
package appcallbacks

fun interface SuccessAction {
    fun invoke(result: Any?)
}
