/*
 * Stand-in for the Kotlin function a task's success listener captured (R8 kept it as a plain
 * Function1): the listener runs it with the task's result.
 */
package appcallbacks

typealias SuccessAction = (Any?) -> Unit
