/*
 * State of one social account on the social-links screen: not set yet, or saved with its username
 * and visibility (SavedItem).
 */
package app.ui3

abstract class AccountState

object Unset : AccountState()
