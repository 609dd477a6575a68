/*
 * Names the profile editor's handlers use for its state classes: the screen state
 * (EditProfileState) and the avatar picker shown as its bottom sheet (AvatarPicker).
 */
package app.profile.edit

typealias ProfileEditState = EditProfileState

typealias AvatarPickerState = AvatarPicker
