/*
 * Stand-in for the credentials library's task-success lambda under R8's name (j_2 beside the
 * decompiled lambdas): a function of the task's result.
 */
package app.tasks2

typealias j_2 = (Any?) -> Any?
