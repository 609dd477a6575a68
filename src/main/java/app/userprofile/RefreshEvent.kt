/*
 * Reloads the player's profile and copies its user, address and payment details into the state.
 */
package app.userprofile

object RefreshEvent : ProfileEvent()
