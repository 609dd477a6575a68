/*
 * The navigation-level effect handler under the name the reward-ad and username routes give it:
 * navactions.NavEventHandler, which passes the effects that belong to the navigation graph's view
 * model on to it.
 */
package usernameevents

typealias NavEventHandler = navactions.NavEventHandler
