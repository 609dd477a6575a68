/*
 * Opens or closes the edit-profile screen's date-of-birth picker.
 */
package app.profile.edit

object ToggleDatePicker : ProfileEditAction()
