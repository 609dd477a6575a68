/*
 * Stand-in for the Kotlin function a task's success listener captured (R8 kept it as a plain
 * Function1, such as the app's ActionDispatcher): the listener runs it with the task's result.
 */
package apphandlers

typealias ResultAction = (Any?) -> Any?
