/*
 * Base of everything a screen hands to a view model's onUserEvents: the UI effects (navigate, toast,
 * analytics) and the few screen actions that every view model answers the same way.
 */
package app.base

abstract class UserEvents {
    /** Back arrow of a screen; the navigation collector pops the back stack. */
    object OnBackClick : UserEvents()

    /** Asks the screen to open a web page. */
    data class OpenUrl(val url: String) : UserEvents()

    /** A tab of a pager became the current one. */
    data class OnTabSelected(val index: Int) : UserEvents()
}
