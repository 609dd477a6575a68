/*
 * The names the navigation graph (NavGraphBuilderAction) gives the destination bodies:
 * ConditionalRoute is ComposeRouteBuilder and NavControllerContent is ComposeRouteHandler.
 */
package app.navigation2

typealias ConditionalRoute = ComposeRouteBuilder
typealias NavControllerContent = ComposeRouteHandler
