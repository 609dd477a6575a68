/*
 * Base of the dashboard's events that WalletViewModel handles: the loading flag, the screen having
 * been shown, and a reload.
 */
package app.loading

interface LoadingStateBase

/** The dashboard screen (its web view) has been shown. */
object ScreenEvent : LoadingStateBase

/** Hide the dashboard's loading layer. */
object HideLoadingEvent : LoadingStateBase

/** Load the dashboard's data again (after the first load has finished). */
object ResetEvent : LoadingStateBase

/** The dashboard state under the name the screen's files use. */
typealias DashboardState = DashBoardState
