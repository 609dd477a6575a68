/*
 * Profile event carrying a phone number to update, which may be null.
 */
package app.userprofile

data class UpdatePhone(val phone: String?) : ProfileEvent()
