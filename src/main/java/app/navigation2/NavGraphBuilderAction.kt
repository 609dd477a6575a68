/*
 * Builds the app's navigation graph by registering one Compose destination for each route class,
 * so it can be passed wherever a NavGraphBuilder block is expected. Each destination pairs a route
 * class with a composable content object built from the shared NavController and
 * ChallengeViewModel. Most destinations use ConditionalRoute, and each of those gets its own
 * integer so that one class can serve many routes. Six destinations also get a deep link built
 * from a RouteConfigLambda index. Registration happens in one pass, in source order, each time
 * invoke is called.
 */
package app.navigation2

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.callbacks3.PagerLambda
import app.util3.UserPreferences
import challenge.ChallengeViewModel
import deeplink.LayoutModifiers

/**
 * The constructor values are held only so invoke can hand them to the content objects. dataStore
 * reaches only PagerLambda, and enabled, style and onBack reach only the AuthRoute content, so
 * changing one of them affects just those screens.
 */
class NavGraphBuilderAction(
    val navController: NavController,
    val viewModel: ChallengeViewModel,
    val dataStore: UserPreferences,
    val enabled: Boolean,
    val style: Int,
    val onBack: () -> Unit
) : (NavGraphBuilder) -> Unit {
    // Registers one compose destination per route class, some with a deep link.
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The provider is read once and reused. Each getNavigator call fails if no
        // ComposeNavigator was added to it, so this block must run inside a host that has
        // registered that navigator.
        val provider = navGraphBuilder.provider
        // Every destination follows the same four-argument pattern: the ComposeNavigator, the
        // route class that identifies the destination, an empty NavType map, and a composable
        // lambda that draws the screen. Because the map is empty, every argument of a route class
        // must be a type the navigation library maps by default.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                FullScreenVideoScreen::class,
                emptyMap(),
                ComposableLambdaImpl(1271892342, true, NavControllerContent(navController, 1))
            )
        )
        // This is the only destination whose content receives dataStore, passed through
        // PagerLambda along with the controller and view model.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                ChallengeEvents::class,
                emptyMap(),
                ComposableLambdaImpl(241596141, true, PagerLambda(navController, viewModel, dataStore, 2))
            )
        )
        // ConditionalRoute instances differ only by their last integer. Across the file the values
        // 0 to 27 each appear once, so a new ConditionalRoute destination needs an unused value.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                ChallengeActions::class,
                emptyMap(),
                ComposableLambdaImpl(417924398, true, ConditionalRoute(navController, viewModel, 22))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                UserAuthRoute::class,
                emptyMap(),
                ComposableLambdaImpl(594252655, true, ConditionalRoute(navController, viewModel, 23))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                FavoritesScreen::class,
                emptyMap(),
                ComposableLambdaImpl(770580912, true, ConditionalRoute(navController, viewModel, 24))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                HistoryScreen::class,
                emptyMap(),
                ComposableLambdaImpl(946909169, true, ConditionalRoute(navController, viewModel, 25))
            )
        )
        // apply attaches a deep link to the builder before destination() builds it, so the link
        // becomes part of this destination. Destinations without apply can only be reached by
        // in-app navigation.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                GameDetailRoute::class,
                emptyMap(),
                ComposableLambdaImpl(1123237426, true, ConditionalRoute(navController, viewModel, 26))
            ).apply {
                deepLink(LayoutModifiers.deepLink(RouteConfigLambda(1)))
            }
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                MatchMakingRoute::class,
                emptyMap(),
                ComposableLambdaImpl(1299565683, true, ConditionalRoute(navController, viewModel, 27))
            )
        )
        // Here the ConditionalRoute numbering wraps from 27 back to 0 and then rises by one per
        // destination down to 21. The number is tied to the destination it sits in, not to its
        // position in the list.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                PostGameRoute::class,
                emptyMap(),
                ComposableLambdaImpl(1475893940, true, ConditionalRoute(navController, viewModel, 0))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                OnboardingScreen::class,
                emptyMap(),
                ComposableLambdaImpl(1652222197, true, ConditionalRoute(navController, viewModel, 1))
            ).apply {
                deepLink(LayoutModifiers.deepLink(RouteConfigLambda(2)))
            }
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                FriendRequestRoute::class,
                emptyMap(),
                ComposableLambdaImpl(1543908291, true, ConditionalRoute(navController, viewModel, 2))
            ).apply {
                // RouteConfigLambda indices 0 to 5 are each used once, so each deep-linked
                // destination gets its own link configuration.
                deepLink(LayoutModifiers.deepLink(RouteConfigLambda(3)))
            }
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                EditProfileRoute::class,
                emptyMap(),
                ComposableLambdaImpl(1720236548, true, ConditionalRoute(navController, viewModel, 3))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                GameDetailViewModel::class,
                emptyMap(),
                ComposableLambdaImpl(1896564805, true, ConditionalRoute(navController, viewModel, 4))
            ).apply {
                deepLink(LayoutModifiers.deepLink(RouteConfigLambda(4)))
            }
        )
        // CheckoutScreen and FullScreenVideoScreen share NavControllerContent, which gets only the
        // controller and a selector (0 here, 1 there), so neither screen receives the view model.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                CheckoutScreen::class,
                emptyMap(),
                ComposableLambdaImpl(2072893062, true, NavControllerContent(navController, 0))
            )
        )
        // Keys from here on are negative. They are still plain distinct integers passed as lambda
        // keys.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                TournamentListRoute::class,
                emptyMap(),
                ComposableLambdaImpl(-2045745977, true, ConditionalRoute(navController, viewModel, 5))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                StoryScreenRoute::class,
                emptyMap(),
                ComposableLambdaImpl(-1869417720, true, ConditionalRoute(navController, viewModel, 6))
            )
        )
        // This is the only destination built with ComposableRouteContent and the only one that
        // receives enabled, style and onBack, so it is where those constructor values take effect.
        // It is also deep-linked.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                AuthRoute::class,
                emptyMap(),
                ComposableLambdaImpl(-1693089463, true, ComposableRouteContent(navController, viewModel, enabled, style, onBack))
            ).apply {
                deepLink(LayoutModifiers.deepLink(RouteConfigLambda(5)))
            }
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                SolmeNoTopPlayerScreen::class,
                emptyMap(),
                ComposableLambdaImpl(-1516761206, true, ConditionalRoute(navController, viewModel, 7))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                EmptyItems::class,
                emptyMap(),
                ComposableLambdaImpl(-1340432949, true, ConditionalRoute(navController, viewModel, 8))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                CartScreen::class,
                emptyMap(),
                ComposableLambdaImpl(-1164104692, true, ConditionalRoute(navController, viewModel, 9))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                TournamentDetailRoute::class,
                emptyMap(),
                ComposableLambdaImpl(-1579850334, true, ConditionalRoute(navController, viewModel, 10))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                TournamentRewardRoute::class,
                emptyMap(),
                ComposableLambdaImpl(-1403522077, true, ConditionalRoute(navController, viewModel, 11))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                BattleLogRoute::class,
                emptyMap(),
                ComposableLambdaImpl(-1227193820, true, ConditionalRoute(navController, viewModel, 12))
            ).apply {
                // BattleLogRoute takes RouteConfigLambda index 0. The remaining indices 1 to 5
                // went to the five deep-linked destinations registered above.
                deepLink(LayoutModifiers.deepLink(RouteConfigLambda(0)))
            }
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                ShareScreen::class,
                emptyMap(),
                ComposableLambdaImpl(-1050865563, true, ConditionalRoute(navController, viewModel, 13))
            )
        )
        // From here on the content is wrapped with composableLambdaInstance instead of
        // constructing ComposableLambdaImpl directly. It takes the same key, tracking flag and
        // block, and produces the same kind of composable lambda.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                PhoneUpdateScreen::class,
                emptyMap(),
                composableLambdaInstance(-874537306, true, ConditionalRoute(navController, viewModel, 14))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                PhoneOtpVerificationScreen::class,
                emptyMap(),
                composableLambdaInstance(-698209049, true, ConditionalRoute(navController, viewModel, 15))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                SecurityScreen::class,
                emptyMap(),
                composableLambdaInstance(-521880792, true, ConditionalRoute(navController, viewModel, 16))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                MapScreen::class,
                emptyMap(),
                composableLambdaInstance(-345552535, true, ConditionalRoute(navController, viewModel, 17))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                GameChallengeRoute::class,
                emptyMap(),
                composableLambdaInstance(-169224278, true, ConditionalRoute(navController, viewModel, 18))
            )
        )
        // This call passes viewModel before navController, the reverse of the other
        // ConditionalRoute calls. Any change to it must keep the argument order matching the
        // constructor it resolves to.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                KYCScreen::class,
                emptyMap(),
                composableLambdaInstance(7103979, true, ConditionalRoute(viewModel, navController, 19))
            )
        )
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                AgeVerificationScreen::class,
                emptyMap(),
                composableLambdaInstance(-408641663, true, ConditionalRoute(navController, viewModel, 20))
            )
        )
        // InventoryScreen is the last destination registered. Like KYCScreen it passes the view
        // model first, and its selector 21 finishes the 0 to 21 run that follows the 22 to 27
        // values at the top.
        navGraphBuilder.destination(
            ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                InventoryScreen::class,
                emptyMap(),
                composableLambdaInstance(-232313406, true, ConditionalRoute(viewModel, navController, 21))
            )
        )
    }
}
