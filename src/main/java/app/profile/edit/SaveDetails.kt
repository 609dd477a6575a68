/*
 * The edit-profile screen's save button: saves the changed fields (SaveProfileCall).
 */
package app.profile.edit

object SaveDetails : ProfileEditAction()
