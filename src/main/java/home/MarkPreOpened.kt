/*
 * Carries an id as a HomeAction; because it is a data class, two instances with the same id are
 * equal.
 */
package home

data class MarkPreOpened(val id: String) : HomeAction()
