/*
 * A HomeAction holding only an id, which alone decides equality and hashing.
 */
package home

data class NavigateToStories(val id: String) : HomeAction()
