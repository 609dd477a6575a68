/*
 * Profile edit action that carries a single text value for LetterOnly.
 */
package app.profile.edit

data class LetterOnly(val text: String): ProfileEditAction()
