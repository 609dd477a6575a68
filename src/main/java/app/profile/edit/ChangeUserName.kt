/*
 * Profile edit action that carries the new username as plain text.
 */
package app.profile.edit

data class ChangeUserName(val text: String):ProfileEditAction()
