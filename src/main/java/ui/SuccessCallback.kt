/*
 * The success listener a task hands its result to: a function of the result (MultiCallback's
 * kinds 24 to 26 wrap MainActivity's actions as task listeners).
 */
package ui

typealias SuccessCallback = (Any?) -> Any?
