/*
 * Carries a new username string as one kind of UsernameEvent.
 */
package app.username

data class ChangeUsername(val username: String) : UsernameEvent()
