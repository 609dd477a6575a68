/*
 * The destination of a bottom sheet that shows one item's details; a sheet header shows its back
 * arrow only there (ScreenState.destination, app.actions.ProfileDialogContent kind 0).
 */
package state

data object DetailDestination
