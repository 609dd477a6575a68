/*
 * Stand-in names for navigation's classes under the readable pseudo-package some decompiled files
 * use (navigation.*): all are the one headless navigation (androidx/navigation, O3).
 */
package navigation

typealias NavController = O3.y_2
typealias NavHostController = O3.y_2
typealias NavController2 = O3.y_2
typealias Navigator = O3.y_2
typealias NavigationController = O3.y_2
typealias NavControllerRef = O3.y_2
typealias OptionsBuilder = O3.X_2
typealias PopUpOptions = O3.i0_2
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavDeepLinkDslBuilder = androidx.navigation.NavDeepLinkDslBuilder

/** A destination argument as the required-argument check reads it: nullable, or with a default value. */
class NavArgument(val isNullable: Boolean, val isDefaultValuePresent: Boolean)
