/*
 * Stand-in for a bundled library's result object under R8's name (x9.e_2), handed on as a
 * completed task's result.
 */
package x9

class e_2
