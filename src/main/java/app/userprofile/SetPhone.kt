/*
 * Profile event carrying a phone value to set, which may be null.
 */
package app.userprofile

data class SetPhone(val phone: String?) : ProfileEvent()
