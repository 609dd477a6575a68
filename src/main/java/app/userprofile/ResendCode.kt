/*
 * Profile event carrying the phone number a code is resent to.
 */
package app.userprofile

data class ResendCode(val phone: String) : ProfileEvent()
