/*
 * Profile edit action that carries the new display name as text.
 */
package app.profile.edit

data class ChangeName(val text:String):ProfileEditAction()
