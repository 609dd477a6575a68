/*
 * Stand-in for a stored result action that a task listener runs with the task's result.
 */
package apphandlers

fun interface ResultAction {
    fun invoke(result: Any?)
}
