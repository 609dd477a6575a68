/*
 * The player picked a date of birth (epoch milliseconds). DobViewModel checks the age; for an adult
 * it saves the date and then calls onConfirm, with which the screen moves on.
 */
package app.ageverification

data class DobSelectedEvent(val dob: Long, val onConfirm: () -> Unit) : AgeVerificationAction
