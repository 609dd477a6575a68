/*
 * Runs one of several deferred UI actions when invoked. The variant selects the action, and each
 * case reinterprets the four stored objects as callbacks, state snapshots, scopes or values. Most
 * cases report analytics through a callback and then dispatch a screen event, navigate, or hand a
 * lambda to O_2.o with a stored scope. Each case casts the stored objects to the types it expects,
 * so non-null objects of the wrong type make invoke throw ClassCastException.
 */
package app.battle;

import Pe.O_2;

import app.base.AnalyticsBuilder;
import app.base.Navigate;
import app.base.ShowToast;
import app.base.TrackEvent;

import app.userprofile.UserDetailState;
import app.userprofile.RequestPhoneOTP;

import app.friends3.RandomChallengeSheet;
import app.friends3.ChallengeModeSelectedEvent;
import app.friends3.ChangeBottomSheetStateEvent;
import app.friends3.TrackAnalyticsEvent;

import app.game.EmitSignalLambda;

import app.model.GameModeModel;

import app.navigation2.GameChallengeRoute;

import app.battle.ui3.AwaitLambda;

import app.tournament2.TournamentPlayAnalyticsLambda;

import app.util3.InterstitialAdManager;

import gamedetail.GameDetailState;
import gamedetail.TrackEventAction;

import social.AddSocial;

import tournament.EnterTournament;
import tournament.NeedToReEnter;
import tournament.ToggleDialog;
import tournament.TournamentPageState;
import tournament.TryDialog;

import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel;
import com.fenvetra.battlebucks.presentation.MainActivity;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import w0.v3_2;

import y0.c0_2;

public final class DeferredActionRunner implements Function0 {

    public final int variant;
    public final Object handler;
    public final Object subject;
    public final Object companion;
    public final Object extra;

    public DeferredActionRunner(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.variant = i;
        this.handler = obj;
        this.subject = obj2;
        this.companion = obj3;
        this.extra = obj4;
    }

    /**
     * Unlike the other constructor, the first object goes to subject and the Function1 goes to
     * handler, so callers must pick the constructor that matches their argument order.
     */
    public DeferredActionRunner(int i, Object obj, Object obj2, Object obj3, Function1 handler) {
        this.variant = i;
        this.subject = obj;
        this.handler = handler;
        this.companion = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        AvatarModel avatar;
        final int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Picks the avatar at the index read from companion. getOrNull returns null for an
                // out-of-range index, so with a two-item list and index 5 the fallback in extra is
                // used. A null element at a valid index also falls back.
                int index = ((j0.d_2) this.companion).j();
                avatar = (AvatarModel) CollectionsKt.getOrNull((List) this.subject, index);
                if (avatar == null) {
                    avatar = (AvatarModel) this.extra;
                }
                ((Function1) this.handler).invoke(avatar);
                return unit;
            case 1:
                String updatePhoneError = ((UserDetailState) this.subject).getUpdatePhoneError();
                // The OTP request only happens while there is no pending phone-update error; a
                // non-empty error string makes this case do nothing. The click is tracked before
                // the request is dispatched.
                if (updatePhoneError == null || updatePhoneError.length() == 0) {
                    ((Function1) this.handler).invoke(new TrackEvent("app_phone_number_get_otp_clicked"));
                    ((Function1) this.companion).invoke(new RequestPhoneOTP((String) ((c0_2) this.extra).getValue()));
                }
                return unit;
            case 2:
                ((Function1) this.handler).invoke(new AddSocial(CollectionsKt.listOf(new String[]{(String) ((c0_2) this.subject).getValue(), (String) ((c0_2) this.companion).getValue(), (String) ((c0_2) this.extra).getValue()})));
                return unit;
            case 3:
                System.currentTimeMillis();
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.handler;
                P6.a_2 interstitialAd = interstitialAdManager.getInterstitialAd();
                Function0 function0 = (Function0) this.companion;
                // With no loaded interstitial ad, the companion callback runs immediately.
                // Otherwise the manager's show receives the activity in subject, the companion
                // callback and the extra callback.
                if (interstitialAd == null) {
                    System.currentTimeMillis();
                    function0.invoke();
                } else {
                    interstitialAdManager.show((MainActivity) this.subject, function0, (Function0) this.extra);
                }
                return unit;
            case 4:
                GameModeModel gameModeModel = (GameModeModel) this.subject;
                // game_name and entry_cost are converted with String.valueOf, so every value in
                // the map is a string.
                Map params = MapsKt.mapOf(TuplesKt.to("game_id", gameModeModel.getGameId()), TuplesKt.to("game_name", String.valueOf(gameModeModel.getAlias())), TuplesKt.to("entry_cost", String.valueOf(gameModeModel.getEntryFee().getCoins())), TuplesKt.to("popup_type", "1v1_confirmation"));
                // Three events go out in order: the confirmation-popup analytics, the selected
                // mode, then the bottom-sheet state change. Only after that is an AwaitLambda over
                // extra handed to O_2.o.
                Function1 onEvent = (Function1) this.handler;
                onEvent.invoke(new TrackAnalyticsEvent("1v1_entry_confirmation_popup_shown", params));
                onEvent.invoke(new ChallengeModeSelectedEvent(gameModeModel));
                onEvent.invoke(new ChangeBottomSheetStateEvent(RandomChallengeSheet.INSTANCE));
                O_2.o((Ue.f_2) this.companion, null, null, new AwaitLambda((v3_2) this.extra), 3);
                return unit;
            case 5:
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(1);
                Function1 onPracticeEvent = (Function1) this.handler;
                onPracticeEvent.invoke(analyticsBuilder);
                GameDetailState gameDetailState = (GameDetailState) this.subject;
                // Practice clicks report an empty entry_cost, unlike case 4, which sends the fee
                // amount.
                Map practiceParams = MapsKt.mapOf(TuplesKt.to("game_id", gameDetailState.getGameModel().getGame().getId()), TuplesKt.to("game_name", gameDetailState.getGameModel().getGame().getName()), TuplesKt.to("entry_cost", ""), TuplesKt.to("practice_type", "1v1_practice_type"));
                onPracticeEvent.invoke(new TrackEvent("1v1_practice_button_clicked", practiceParams));
                O_2.o((Ue.f_2) this.companion, null, null, new EmitSignalLambda((Function1) this.extra), 3);
                return unit;
            case 6:
                ShowToast showToast = new ShowToast((String) this.subject, true);
                Function1 onFriendEvent = (Function1) this.handler;
                onFriendEvent.invoke(showToast);
                GameDetailState friendGameState = (GameDetailState) this.extra;
                TrackEventAction trackEventAction = new TrackEventAction("play_with_friends_button_clicked", MapsKt.mapOf(TuplesKt.to("game_id", friendGameState.getGameModel().getGame().getId()), TuplesKt.to("feature_available", "true"), TuplesKt.to("match_type", "friend"), TuplesKt.to("game_name", friendGameState.getGameModel().getGame().getName())));
                ((Function1) this.companion).invoke(trackEventAction);
                onFriendEvent.invoke(new Navigate(new GameChallengeRoute(friendGameState.getGameModel().getGame().getId()), null, 14));
                return unit;
            default:
                TournamentPageState tournamentPageState = (TournamentPageState) this.subject;
                boolean entered = tournamentPageState.getEnteredTournament();
                Function1 onTournamentEvent = (Function1) this.handler;
                // Every variant above 6 lands here. Entered players either re-enter directly, when
                // entryState is NeedToReEnter, or are shown the try dialog. Players who have not
                // entered get a TournamentPlayAnalyticsLambda, given both callbacks and the state,
                // which is handed to O_2.o with the scope in companion.
                if (entered) {
                    if (tournamentPageState.getButtonState() instanceof NeedToReEnter) {
                        onTournamentEvent.invoke(new EnterTournament(true));
                    } else {
                        onTournamentEvent.invoke(new ToggleDialog(true, TryDialog.INSTANCE));
                    }
                } else {
                    O_2.o((Ue.f_2) this.companion, null, null, new TournamentPlayAnalyticsLambda(onTournamentEvent, (Function1) this.extra, tournamentPageState), 3);
                }
                return unit;
        }
    }
}
