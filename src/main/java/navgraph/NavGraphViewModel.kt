/*
 * The navigation graph's view model under the name the screens import: it is ChallengeViewModel,
 * which keeps NavGraphState and which ComposeRouteBuilder hands to every route as its callback.
 */
package navgraph

typealias NavGraphViewModel = challenge.ChallengeViewModel
