/*
 * Stand-in name for Compose UI's FocusRequester under the readable name the username screen's
 * effect gives it (focus.CellFocusRequester); it is the Compose stand-in's requester (P0.v_2).
 */
package focus

typealias CellFocusRequester = P0.v_2
