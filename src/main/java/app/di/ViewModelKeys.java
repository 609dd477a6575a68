/*
 * The keys under which the graph lists its view models (ViewModelMapComponent, HiltViewModelFactory)
 * are the class names of the shipped build, which differ from the classes' names here. This table
 * joins the two: key i is the view model that SwitchingProvider builds for id i.
 */
package app.di;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelKeys {
    private ViewModelKeys() {
    }

    private static final String[][] KEYS = {
        {"zc.A", "app.rewards2.AdsRewardViewModel"},
        {"Cc.q", "app.ageverification.DobViewModel"},
        {"Mc.f", "app.leaderboard2.SeasonLeaderboardViewModel"},
        {"ad.z", "app.eltavan.EltaVanViewModel"},
        {"Qc.n", "ui.battlelog.BattleLogViewModel"},
        {"Nc.k", "app.evromex.SolmeNoViewModel"},
        {"Rc.b", "app.challenges.ChallengesViewModel"},
        {"Uc.h", "app.analytics.AnalyticsSink"},
        {"zd.e", "app.claims.DailyRewardViewModel"},
        {"Xc.B", "app.loading.WalletViewModel"},
        {"Pd.r", "app.profile.edit.ProfileEditViewModel"},
        {"cd.g", "app.friends2.FriendRequestsViewModel"},
        {"fd.M", "app.friends3.FriendsChallengeViewModel"},
        {"id.E", "app.gamedetail.GameDetailViewModel"},
        {"md.m", "app.games.tournaments.GameScreenViewModel"},
        {"Ad.j", "home.HomeViewModel"},
        {"Ad.C", "home.GamesNowViewModel"},
        {"Cd.b", "app.inventory.InventoryViewModel"},
        {"Ed.d", "kyc.KycViewModel"},
        {"wc.H", "app.billing2.SolmeNoViewModel"},
        {"pd.q", "app.game2.MatchmakingViewModel"},
        {"vc.j", "challenge.ChallengeViewModel"},
        {"Hd.o", "notification.NotificationViewModel"},
        {"Kd.f", "onboarding.events.OnboardingEventTracker"},
        {"Ec.h", "app.auth.otp.OtpVerificationViewModel"},
        {"Rd.k", "app.auth.otp.AuthOtpViewModel"},
        {"sd.I", "game.match.PlayNowViewModel"},
        {"vd.j", "postgame.PostGameViewModel"},
        {"Ud.l", "app.startup.StartupViewModel"},
        {"Yd.o", "app.support.category.ReportIssueViewModel"},
        {"me.d", "app.slot.SlotBinding"},
        {"be.n", "settings.SettingsViewModel"},
        {"ee.i", "social.SocialViewModel"},
        {"ge.d", "store.StoreViewModel"},
        {"je.j", "story.screen.StoryScreenViewModel"},
        {"oe.i", "app.tournament.TournamentViewModel"},
        {"re.n", "app.tournament.selection.TournamentSelectionViewModel"},
        {"ue.O", "tournament.TournamentDetailViewModel"},
        {"Md.b", "app.profile.ProfileViewModel"},
        {"Wd.w", "app.phoneotp.OtpViewModel"},
        {"Gc.n", "login.LoginViewModel"},
        {"we.j", "app.username.UsernameSelectionViewModel"},
        {"ze.d", "app.toggle.WalletScreenViewModel"},
        // The phone-number and address screens' view model, which the shipped map lacks (key of our own).
        {"app.userprofile.PhoneAuthViewModel", "app.userprofile.PhoneAuthViewModel"},
    };

    private static final Map<String, String> KEY_BY_CLASS = new HashMap<>();

    static {
        for (String[] pair : KEYS) {
            KEY_BY_CLASS.put(pair[1], pair[0]);
        }
    }

    /** The graph's key of a view-model class; a class the graph doesn't build has none (null). */
    public static String keyOf(Class<?> viewModelClass) {
        return KEY_BY_CLASS.get(viewModelClass.getName());
    }
}
