/*
 * The username screen's confirm press: the view model creates the account with the chosen name.
 */
package app.username

object ConfirmUsername : UsernameEvent()
