/*
 * Profile edit action that carries the new email address as text.
 */
package app.profile.edit

data class ChangeEmail(val email:String):ProfileEditAction()
