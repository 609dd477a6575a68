/*
 * Profile edit action that carries the date of birth as raw text.
 */
package app.profile.edit

data class  ChangeDate(val text:String):ProfileEditAction()
