/*
 * Profile edit action carrying a nullable AvatarPickerState for the bottom sheet.
 */
package app.profile.edit

data class ChangeBottomSheet(val profileEditBottomSheet:AvatarPickerState?): ProfileEditAction()
