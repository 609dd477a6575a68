/*
 * One-off effect a view model sends to its screen (navigation, toast, analytics, clearing a shown
 * event). Effects are user events too, so a screen may also hand one straight to onUserEvents.
 */
package app.base

abstract class UiEffect : UserEvents()

/** The toast effects' own name for the same base. */
typealias ToastEffect = UiEffect
