/*
 * The other names the route classes give the app's route base: AppRoute, which the Java route
 * objects (FriendRequestRoute, InventoryScreen, KYCScreen) implement, and NavRoute.
 */
package app.navigation2

interface AppRoute : BattleBucksRoute

/** The name some Kotlin routes give the same base. */
typealias NavRoute = BattleBucksRoute
