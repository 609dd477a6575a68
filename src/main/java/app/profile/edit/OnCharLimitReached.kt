/*
 * Profile edit action naming a field with max and min limits plus a minLimit flag.
 */
package app.profile.edit

data class OnCharLimitReached(val field: String, val max: Int, val min: Int,val minLimit:Boolean): ProfileEditAction()
