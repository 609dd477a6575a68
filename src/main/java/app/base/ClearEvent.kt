/*
 * Effect telling the screen that the event it is showing (a dialog, a pending match prompt) is
 * done and can be cleared.
 */
package app.base

object ClearEvent : UiEffect()
