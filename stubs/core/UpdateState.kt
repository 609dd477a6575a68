/*
 * Stand-in for the base of a library's app-update states (first install, updated from a version,
 * no update), which the states in package update extend.
 */
package core

abstract class UpdateState
