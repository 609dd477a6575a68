/*
 * The app's routes that carry no arguments, under the names the navigation graph and the navigate
 * calls use.
 */
package app.navigation2

import kotlinx.serialization.Serializable

/** The onboarding pages shown on first start. */
@Serializable
data object ChallengeEvents : BattleBucksRoute

/** The login screen. */
@Serializable
data object ChallengeActions : BattleBucksRoute

/** Username selection after sign-up. */
@Serializable
data object FavoritesScreen : BattleBucksRoute

/** The web onboarding (character) page. */
@Serializable
data object CheckoutScreen : BattleBucksRoute

/** Friends and nemeses. */
@Serializable
data object OnboardingScreen : BattleBucksRoute

/** Notifications; a push tap opens it. */
@Serializable
data object GameDetailViewModel : BattleBucksRoute

/** Settings and support (privacy policy, terms, report an issue, logout). */
@Serializable
data object EmptyItems : BattleBucksRoute

/** The player's profile. */
@Serializable
data object HistoryScreen : BattleBucksRoute

/** Editing the profile. */
@Serializable
data object EditProfileRoute : BattleBucksRoute

/** The player's address details. */
@Serializable
data object ShareScreen : BattleBucksRoute

/** The season's top players. */
@Serializable
data object SolmeNoTopPlayerScreen : BattleBucksRoute

/** Rewards for watching ads. */
@Serializable
data object MapScreen : BattleBucksRoute

/** The wallet, which the coin and gem counters open. */
@Serializable
data object CartScreen : BattleBucksRoute

/** The account screen that the profile's settings button opens. */
@Serializable
data object SecurityScreen : BattleBucksRoute
