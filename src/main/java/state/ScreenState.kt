/*
 * What the merged dialog content of kind 5 (unnamed.ComposeLambda) shows: a title in its top
 * section and a message in its bottom section (components.CommonUi); a sheet's header reads the
 * destination it shows (app.actions.ProfileDialogContent kind 0).
 */
package state

data class ScreenState(val title: String, val message: String, val destination: Any? = null)
