/*
 * Base of the edit-profile screen's actions that ProfileEditViewModel handles.
 */
package app.profile.edit

abstract class ProfileEditAction
