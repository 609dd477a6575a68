/*
 * Builds one screen view model per call, chosen by the integer id fixed when the provider is
 * created. get() switches on that id and pulls each dependency from the singleton component's
 * providers. It casts each dependency to the type the constructor expects, constructs the view
 * model, and then sets its userPreferences and appLogger properties through the view-model
 * component's singleton component before returning it. Nothing is cached, so every get() call
 * yields a fresh instance. A few branches also pass the view-model component's owner, resolve the
 * Application from the app context, or assemble small helper objects first.
 */
package app.di

import coroutines.AuthRepository
import coroutines.PlayerRepository
import app.analytics.AnalyticsSink
import app.auth.otp.AuthOtpViewModel
import app.eltavan.EltaVanViewModel
import ui.battlelog.BattleLogViewModel
import app.evromex.SolmeNoViewModel
import app.billing.AnalyticsTracker
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import challenge.ChallengeViewModel
import app.challenges.ChallengesState
import app.challenges.ChallengesViewModel
import app.claims.DailyRewardViewModel
import app.core.AppHelpers
import usecase.DataSupplier
import usecase.FetchGamesUseCase as GameDataSource
import app.ageverification.DobViewModel
import app.flow.FlowUtils
import app.friends2.FriendRequestsViewModel
import app.friends3.FriendsChallengeViewModel
import app.gamedetail.GameDetailViewModel
import app.games.tournaments.GameScreenViewModel
import home.GamesNowViewModel
import home.HomeViewModel
import app.inject.ValueProvider
import app.inventory.InventoryViewModel
import kyc.KycViewModel
import app.leaderboard2.SeasonLeaderboardViewModel
import app.loader.GameInfoLoader
import app.core3.ResourceLoader
import login.LoginViewModel
import app.auth.otp.OtpVerificationViewModel
import app.game2.MatchmakingViewModel
import notification.NotificationViewModel
import onboarding.events.OnboardingEventTracker
import app.phoneotp.OtpViewModel
import app.userprofile.PhoneAuthViewModel
import game.match.PlayNowViewModel
import postgame.PostGameViewModel
import app.profile.edit.ProfileEditViewModel
import app.billing2.SolmeNoViewModel as PurchaseViewModel
import app.auth.BillingProductRepository
import app.auth.FriendNemesisRepository
import app.auth.GameRepository
import app.auth.HomeRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.auth.WalletRepository
import app.rewards2.AdsRewardViewModel
import settings.SettingsViewModel
import app.slot.SlotBinding
import social.SocialViewModel
import app.startup.StartupViewModel
import store.StoreViewModel
import story.screen.StoryScreenViewModel
import app.support.category.ReportIssueViewModel
import app.tournament.TournamentViewModel
import tournament.TournamentDetailViewModel
import app.tournament.selection.TournamentSelectionViewModel
import app.analytics2.MixpanelTracker
import screens.UiHelpers
import app.usecases.CreateRandomChallengeUseCase
import app.username.UsernameSelectionViewModel
import app.util3.AppLogger
import app.util3.UserPreferences
import app.loading.WalletViewModel
import app.toggle.WalletScreenViewModel
import io.sentry.android.core.internal.util.c_2

class SwitchingProvider(
    @JvmField val singletonComponentImpl: SingletonComponentImpl,
    @JvmField val viewModelCImpl: ViewModelComponentImpl,
    @JvmField val id: Int,
) : ValueProvider<Any> {

    /**
     * Returns Any, so a caller must cast the result to the class that its id maps to; a wrong cast
     * fails with ClassCastException at the caller. Inside, every provider result is also cast with
     * `as`, so a provider that yields an unrelated type throws ClassCastException before any view
     * model is built.
     */
    override fun get(): Any {
        // Ids 0 through 42 are handled, and any other id throws AssertionError carrying the id.
        // Renumbering a branch silently changes which class an existing holder of that id
        // receives. Adding a view model means adding a new id here and creating the provider with
        // that id.
        return when (id) {
            0 -> {
                // Branch 0 builds AdsRewardViewModel. Its repositories, preferences and emitter
                // are fetched into locals first, so every one of those provider lookups happens
                // before the Application is resolved and checked.
                val homeRepository = singletonComponentImpl.provideHomeRepositoryProvider.get() as HomeRepository
                val walletRepository = singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository
                val userPreferences = singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences
                val friendRequestEmitter = singletonComponentImpl.friendRequestEmitterProvider.get() as FriendRequestEmitter
                // The Application is derived from the application context by
                // UiHelpers.findApplication. It goes through AppHelpers.checkProvided before the
                // constructor receives it, so anything that check raises stops the branch before a
                // view model exists.
                val application = UiHelpers.findApplication(singletonComponentImpl.applicationContextModule.context)
                AppHelpers.checkProvided(application)
                // The view model gets user preferences twice. The first copy comes here, as a
                // constructor argument from singletonComponentImpl. The second comes on the next
                // line, as a property from viewModelCImpl.singletonComponent, so the two arrive
                // through separate provider chains.
                val viewModel = AdsRewardViewModel(homeRepository, walletRepository, userPreferences, friendRequestEmitter, application, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                // This assignment runs after the constructor returns. Any init block in the view
                // model therefore sees whatever userPreferences held before this line, not the
                // value set here.
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                // appLogger is also only set after construction, so code that runs during
                // construction cannot rely on it. Every branch below repeats this two-line
                // property step in the same order.
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                // The block's last expression is what the when, and so get(), returns.
                viewModel
            }

            1 -> {
                // Branch 1 builds DobViewModel. It is given both the user and auth repositories
                // and two different trackers: the AnalyticsTracker from
                // bindWalletAnalyticsProvider and the MixpanelTracker from
                // bindsMixpanelTrackerProvider.
                val viewModel = DobViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            2 -> {
                // The player repository is fetched first but passed last. Constructor position,
                // not fetch order, decides which argument it fills.
                val playerRepository = singletonComponentImpl.bindPlayerRepositoryProvider.get() as PlayerRepository
                val userPreferences = singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences
                // The SeasonLeaderboardViewModel constructor takes preferences, tracker and player
                // repository in that order. Branch 5 uses the same shape for SolmeNoViewModel.
                val viewModel = SeasonLeaderboardViewModel(userPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, playerRepository)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            3 -> {
                val friendNemesisRepository = singletonComponentImpl.friendNemesisRepositoryProvider.get() as FriendNemesisRepository
                val homeRepository = singletonComponentImpl.provideHomeRepositoryProvider.get() as HomeRepository
                val friendRequestEmitter = singletonComponentImpl.friendRequestEmitterProvider.get() as FriendRequestEmitter
                // Unlike branches 0, 16, 21 and 28, this branch hands over the application context
                // as is rather than an Application found from it. The context still goes through
                // checkProvided first.
                val context = singletonComponentImpl.applicationContextModule.context
                AppHelpers.checkProvided(context)
                // EltaVanViewModel also receives a StringResolver, which is resolved inline
                // rather than held in a local.
                val viewModel = EltaVanViewModel(friendNemesisRepository, homeRepository, friendRequestEmitter, context, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            4 -> {
                // Branch 4 builds BattleLogViewModel. Every dependency is fetched inline in
                // constructor order: game repository, user repository, preferences, tracker.
                val viewModel = BattleLogViewModel(singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            5 -> {
                val userPreferences = singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences
                val playerRepository = singletonComponentImpl.bindPlayerRepositoryProvider.get() as PlayerRepository
                // SolmeNoViewModel takes the same preferences, tracker and player repository
                // trio as branch 2.
                val viewModel = SolmeNoViewModel(userPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, playerRepository)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            6 -> {
                val gameRepository = singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository
                val walletRepository = singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository
                // The owner from the view-model component is read here as a keyed store. The
                // branch looks up the "challengeType" entry in it below.
                val savedStateHandle = viewModelCImpl.owner
                val mixpanelTracker = singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker
                // ChallengesViewModel is constructed with the tracker as its only argument.
                val viewModel = ChallengesViewModel(mixpanelTracker)
                // The starting state has null items, index 0, not loading and a null message.
                val state = FlowUtils.mutableStateFlow(ChallengesState(null, 0, false, null))
                // A missing or null "challengeType" entry falls back to "Grit". Matching is exact
                // and case-sensitive. For example, "Flex" gives 1, an absent key gives "Grit" and
                // so 0, and "grit" in lower case falls to the else arm and gives 2.
                val challengeType = savedStateHandle.get<String>("challengeType") ?: "Grit"
                // Maps the saved challenge type to its tab index.
                val selectedType = when (challengeType) {
                    "Grit" -> 0
                    "Flex" -> 1
                    else -> 2
                }
                // The state value is read back and cast to ChallengesState so that its other
                // fields can be copied unchanged.
                val value = state.value as ChallengesState
                // Only the selected index changes; the listing, isLoading and error are carried over.
                // With "Flex" stored, the state goes from (null, 0, false, null) to (null, 1,
                // false, null).
                state.updateState(null, ChallengesState(value.challengeListing, selectedType, value.isLoading, value.error))
                viewModel.uiState = state
                // This event fires each time this branch builds a view model, before the two
                // properties are set.
                mixpanelTracker.trackEvent("app_mission_screen_viewed", null)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            7 -> {
                // Branch 7 returns an AnalyticsSink built from the Mixpanel tracker alone. It gets
                // the same two properties as every view model here.
                val viewModel = AnalyticsSink(singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            8 -> {
                val mixpanelTracker = singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker
                // DailyRewardViewModel takes the home repository and the tracker, which is fetched
                // into a local first.
                val viewModel = DailyRewardViewModel(singletonComponentImpl.provideHomeRepositoryProvider.get() as HomeRepository, mixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            9 -> {
                // WalletViewModel has the longest dependency list here, nine arguments all from
                // singletonComponentImpl. It includes the socket manager and friend request
                // emitter, alongside the player, auth and wallet repositories.
                val viewModel = WalletViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.bindPlayerRepositoryProvider.get() as PlayerRepository, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.friendRequestEmitterProvider.get() as FriendRequestEmitter, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            10 -> {
                // ProfileEditViewModel takes preferences, the user repository, a StringResolver
                // and the tracker.
                val viewModel = ProfileEditViewModel(singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            11 -> {
                // FriendRequestsViewModel depends only on the friend/nemesis repository and the
                // tracker.
                val viewModel = FriendRequestsViewModel(singletonComponentImpl.friendNemesisRepositoryProvider.get() as FriendNemesisRepository, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            12 -> {
                // Two helpers are created fresh on every call: CreateRandomChallengeUseCase and
                // GameInfoLoader. Each wraps a GameRepository fetched through
                // viewModelCImpl.singletonComponent, while the plain GameRepository argument comes
                // from singletonComponentImpl. These helpers are not shared with any other view
                // model built here.
                val viewModel = FriendsChallengeViewModel(singletonComponentImpl.friendNemesisRepositoryProvider.get() as FriendNemesisRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.provideHomeRepositoryProvider.get() as HomeRepository, singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.socketManagerProvider.get() as SocketManager, CreateRandomChallengeUseCase(viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository), GameInfoLoader(viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository), singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            13 -> {
                // GameDetailViewModel also gets per-call helpers: a ResourceLoader and a
                // CreateRandomChallengeUseCase. Each wraps a GameRepository from
                // viewModelCImpl.singletonComponent. The same pair of helper types appears again
                // only in branch 37, as a ResourceLoader there.
                val viewModel = GameDetailViewModel(singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, ResourceLoader(viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository), singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, CreateRandomChallengeUseCase(viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository), singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            14 -> {
                // GameScreenViewModel takes the game repository plus both tracker types.
                val viewModel = GameScreenViewModel(singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            15 -> {
                val mixpanelTracker = singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker
                // This GameRepository comes through viewModelCImpl.singletonComponent, unlike the
                // one passed directly as HomeViewModel's fourth argument.
                val gameRepository = viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository
                val dataSupplier = DataSupplier()
                // The repository is assigned before the supplier is passed to HomeViewModel, so
                // the view model receives a DataSupplier that already holds it.
                dataSupplier.gameRepository = gameRepository
                // Besides the DataSupplier, HomeViewModel gets a new GameDataSource wrapping yet
                // another GameRepository lookup. It also gets the game repository and a
                // StringResolver directly.
                val viewModel = HomeViewModel(mixpanelTracker, dataSupplier, GameDataSource(viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository), singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            16 -> {
                // Branch 16 resolves and checks the Application before any other dependency,
                // because it is the first constructor argument of GamesNowViewModel.
                val application = UiHelpers.findApplication(singletonComponentImpl.applicationContextModule.context)
                AppHelpers.checkProvided(application)
                // GamesNowViewModel pulls from five repositories: home, friend/nemesis, wallet,
                // user and preferences. It also takes both tracker types.
                val viewModel = GamesNowViewModel(application, singletonComponentImpl.provideHomeRepositoryProvider.get() as HomeRepository, singletonComponentImpl.friendNemesisRepositoryProvider.get() as FriendNemesisRepository, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            17 -> {
                // InventoryViewModel takes the tracker first and the preferences second. This is
                // the reverse of the order those two appear in for most other constructors here.
                val viewModel = InventoryViewModel(singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            18 -> {
                val userRepository = singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository
                val mixpanelTracker = singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker
                // KycViewModel takes the StringResolver first, then the locally held user
                // repository and tracker.
                val viewModel = KycViewModel(singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, userRepository, mixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            19 -> {
                // PurchaseViewModel and StoreViewModel (branch 33) are the only ones given the
                // BillingProductRepository.
                val viewModel = PurchaseViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.bindPlayerRepositoryProvider.get() as PlayerRepository, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.provideBillingProductRepositoryProvider.get() as BillingProductRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            20 -> {
                // MatchmakingViewModel receives viewModelCImpl.owner as its first argument. This
                // ties it to the view-model component that created this provider rather than to
                // any singleton.
                val viewModel = MatchmakingViewModel(viewModelCImpl.owner, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            21 -> {
                // Branch 21 collects six dependencies into locals and resolves the Application
                // before constructing ChallengeViewModel. The Mixpanel tracker is fetched last,
                // inline.
                val socketManager = singletonComponentImpl.socketManagerProvider.get() as SocketManager
                val friendRequestEmitter = singletonComponentImpl.friendRequestEmitterProvider.get() as FriendRequestEmitter
                val authRepository = singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository
                val userPreferences = singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences
                val analyticsTracker = singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker
                val application = UiHelpers.findApplication(singletonComponentImpl.applicationContextModule.context)
                // The same Application check as branch 0 runs before the constructor call.
                AppHelpers.checkProvided(application)
                val viewModel = ChallengeViewModel(socketManager, friendRequestEmitter, authRepository, userPreferences, analyticsTracker, application, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            22 -> {
                // NotificationViewModel combines the friend request emitter, the friend/nemesis
                // repository and the socket manager with user data and a StringResolver.
                val viewModel = NotificationViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.friendRequestEmitterProvider.get() as FriendRequestEmitter, singletonComponentImpl.friendNemesisRepositoryProvider.get() as FriendNemesisRepository, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            23 -> {
                // Branch 23 returns an OnboardingEventTracker built from both trackers and
                // preferences. It receives the same post-construction properties as the view
                // models.
                val viewModel = OnboardingEventTracker(singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            24 -> {
                // OtpVerificationViewModel takes the owner first, then the auth repository,
                // preferences and tracker.
                val viewModel = OtpVerificationViewModel(viewModelCImpl.owner, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            25 -> {
                // AuthOtpViewModel follows the same owner-first pattern as branch 24, adding the
                // user repository after the auth repository.
                val viewModel = AuthOtpViewModel(viewModelCImpl.owner, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            26 -> {
                // PlayNowViewModel draws on the game, wallet and friend/nemesis repositories and
                // the socket manager, all from singletonComponentImpl.
                val viewModel = PlayNowViewModel(singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.friendNemesisRepositoryProvider.get() as FriendNemesisRepository, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            27 -> {
                // PostGameViewModel is another owner-first constructor, followed by preferences,
                // game and wallet repositories, socket manager and tracker.
                val viewModel = PostGameViewModel(viewModelCImpl.owner, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            28 -> {
                val userPreferences = singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences
                // Branch 28 resolves the Application after fetching preferences, and passes it as
                // StartupViewModel's first argument.
                val application = UiHelpers.findApplication(singletonComponentImpl.applicationContextModule.context)
                AppHelpers.checkProvided(application)
                val viewModel = StartupViewModel(application, userPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            29 -> {
                // ReportIssueViewModel needs only the user repository and the tracker.
                val viewModel = ReportIssueViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            30 -> {
                // Branch 30 returns a SlotBinding built from the owner, the game repository and
                // the tracker. It gets the same two properties set afterwards.
                val viewModel = SlotBinding(viewModelCImpl.owner, singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            31 -> {
                // SettingsViewModel takes the user and auth repositories, preferences, the socket
                // manager and the tracker.
                val viewModel = SettingsViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.socketManagerProvider.get() as SocketManager, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            32 -> {
                val userRepository = singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository
                // SocialViewModel has the same argument shape as KycViewModel in branch 18:
                // resolver, user repository, tracker.
                val viewModel = SocialViewModel(singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, userRepository, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            33 -> {
                // StoreViewModel takes tracker, billing product repository and preferences, in
                // that order.
                val viewModel = StoreViewModel(singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, singletonComponentImpl.provideBillingProductRepositoryProvider.get() as BillingProductRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            34 -> {
                // StoryScreenViewModel depends only on the home repository and the tracker.
                val viewModel = StoryScreenViewModel(singletonComponentImpl.provideHomeRepositoryProvider.get() as HomeRepository, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            35 -> {
                // TournamentViewModel takes the owner, the game repository, a StringResolver and
                // the tracker.
                val viewModel = TournamentViewModel(viewModelCImpl.owner, singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            36 -> {
                // TournamentSelectionViewModel has the same shape as branch 14 plus a
                // StringResolver before the tracker.
                val viewModel = TournamentSelectionViewModel(singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository, singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            37 -> {
                // The owner is held in a local here and passed as TournamentDetailViewModel's
                // first argument.
                val savedStateHandle = viewModelCImpl.owner
                val userPreferences = singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences
                val socketManager = singletonComponentImpl.socketManagerProvider.get() as SocketManager
                val gameRepository = singletonComponentImpl.provideGameRepositoryProvider.get() as GameRepository
                // A c_2 instance is created, and its a field is assigned a GameRepository from
                // viewModelCImpl.singletonComponent. This happens before the object is passed to
                // the constructor, so the view model receives it already populated.
                val gameRepositoryHolder = c_2()
                gameRepositoryHolder.a = viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository
                // Besides the c_2 object, a new ResourceLoader wrapping another GameRepository
                // lookup is built inline for each call. The plain gameRepository argument comes
                // from singletonComponentImpl.
                val viewModel = TournamentDetailViewModel(savedStateHandle, userPreferences, socketManager, gameRepository, gameRepositoryHolder, ResourceLoader(viewModelCImpl.singletonComponent.provideGameRepositoryProvider.get() as GameRepository), singletonComponentImpl.provideWalletRepositoryProvider.get() as WalletRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            38 -> {
                // Branch 38 builds HomeTabViewModel from the tracker and preferences, the same
                // pair InventoryViewModel takes in branch 17.
                val viewModel = HomeTabViewModel(singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            39 -> {
                // OtpViewModel takes preferences, user and auth repositories, a StringResolver and
                // the tracker, with no owner argument.
                val viewModel = OtpViewModel(singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                // The number the code went to is the code screen's route argument (PhoneOtpVerificationScreen.phone).
                viewModelCImpl.owner.get<String>("phone")?.let(viewModel::setPhone)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            40 -> {
                // LoginViewModel is the only constructor here whose StringResolver comes after the
                // trackers. It also takes the player repository.
                val viewModel = LoginViewModel(singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.bindPlayerRepositoryProvider.get() as PlayerRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindWalletAnalyticsProvider.get() as AnalyticsTracker, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            41 -> {
                // UsernameSelectionViewModel takes the user and auth repositories, preferences and
                // the tracker.
                val viewModel = UsernameSelectionViewModel(singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            42 -> {
                // Branch 42 builds WalletScreenViewModel from the tracker alone.
                val viewModel = WalletScreenViewModel(singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            43 -> {
                // Branch 43, the highest id handled, builds PhoneAuthViewModel (the phone-number and
                // address screens) from the same five as OtpViewModel in branch 39. Any id above it
                // reaches the AssertionError arm.
                val viewModel = PhoneAuthViewModel(singletonComponentImpl.provideUserPreferencesProvider.get() as UserPreferences, singletonComponentImpl.bindsUserRepositoryProvider.get() as UserRepository, singletonComponentImpl.bindsAuthRepositoryProvider.get() as AuthRepository, singletonComponentImpl.providesStringResolverProvider.get() as StringResolver, singletonComponentImpl.bindsMixpanelTrackerProvider.get() as MixpanelTracker)
                viewModel.userPreferences = viewModelCImpl.singletonComponent.provideUserPreferencesProvider.get() as UserPreferences
                viewModel.appLogger = viewModelCImpl.singletonComponent.provideAppLoggerProvider.get() as AppLogger
                viewModel
            }

            else -> throw AssertionError(id)
        }
    }
}
