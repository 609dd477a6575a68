/*
 * The bottom sheet the friends screen shows (remove a friend, report a user); null in the screen
 * state means no sheet.
 */
package app.ui.screens

abstract class UiHelpers
