/*
 * Opens the settings sheet once its content is set (FriendsLazyContentBuilder kind 1): the same
 * block as SuspendCallLambdaJ, which the settings list launches after a sheet change.
 */
package app.settings

typealias ShowSheetEffect = SuspendCallLambdaJ
