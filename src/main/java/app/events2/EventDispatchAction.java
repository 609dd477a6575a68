/*
 * No-argument callback that sends a fixed event, chosen by variant, to the onEvent function it
 * wraps, so one class can serve as the handler for many UI actions. Events that are not a shared
 * INSTANCE are built fresh on each call, and invoke always returns Unit. Some variants send
 * several events in a row, and the receiver gets them in the order written.
 */
package app.events2;

import app.base.Navigate;
import app.base.ClearEvent;
import app.base.AnalyticsBuilder;
import app.base.TrackEvent;

import app.support.category.ReportAnIssueSubmitEvent;

import app.eltavan.RefreshEvent;
import app.eltavan.SetSpotlightVisibleEvent;

import app.friends3.LoadingState;
import app.friends3.SpotlightFlagEvent;

import gamedetail.BooleanEvent;
import gamedetail.OpenDetailsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.game2.GameClickEvent;

import game.match.NavigateToFriends;
import game.match.MatchStartEvent;
import game.match.MatchCancelEvent;

import app.navigation2.AuthRoute;
import app.navigation2.CartScreen;
import app.navigation2.TournamentListRoute;

import tournament.ToggleDialog;
import tournament.EnterTournament;

public final class EventDispatchAction implements Function0 {
   /**
    * Selects which event invoke sends. Any value outside 0 to 28, negative ones included, falls to
    * the default branch and sends a ToggleDialog.
    */
   public final int variant;
   /**
    * Receives every event. It is a raw Function1, so it must accept whatever type a given variant
    * sends, including a plain Boolean.
    */
   public final Function1 onEvent;

   public EventDispatchAction(int variant, Function1 onEvent) {
      this.variant = variant;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.onEvent.invoke(ReportAnIssueSubmitEvent.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         this.onEvent.invoke(new SetSpotlightVisibleEvent(false));
         return Unit.INSTANCE;
      case 2:
         this.onEvent.invoke(RefreshEvent.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         this.onEvent.invoke(app.friends3.RefreshEvent.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         // Variants 4 and 5 pass Boolean.FALSE itself rather than an event object, so their
         // receiver must handle a Boolean.
         this.onEvent.invoke(Boolean.FALSE);
         return Unit.INSTANCE;
      case 5:
         this.onEvent.invoke(Boolean.FALSE);
         return Unit.INSTANCE;
      case 6:
         // Variants 6, 7, 8, 11, 16, 17, 18 and 20 all send the same shared ClearEvent.
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 9:
         this.onEvent.invoke(new LoadingState(false));
         return Unit.INSTANCE;
      case 10:
         this.onEvent.invoke(new SpotlightFlagEvent(false));
         return Unit.INSTANCE;
      case 11:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 12:
         this.onEvent.invoke(new OpenDetailsEvent());
         return Unit.INSTANCE;
      case 13:
         // Variants 13 and 28 send identical Navigate events to an AuthRoute built from 4 and 2.
         this.onEvent.invoke(new Navigate(new AuthRoute(4, 2), null, 14));
         return Unit.INSTANCE;
      case 14:
         this.onEvent.invoke(new BooleanEvent(false));
         return Unit.INSTANCE;
      case 15:
         this.onEvent.invoke(new Navigate(CartScreen.INSTANCE, null, 14));
         return Unit.INSTANCE;
      case 16:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 17:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 18:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 19:
         this.onEvent.invoke(GameClickEvent.INSTANCE);
         return Unit.INSTANCE;
      case 20:
         this.onEvent.invoke(ClearEvent.INSTANCE);
         return Unit.INSTANCE;
      case 21: {
         // Sends three events in order: the AnalyticsBuilder, then a TrackEvent naming the live
         // view-all button, then navigation to the tournament list for "live". Reordering these
         // changes what the receiver handles first.
         AnalyticsBuilder analytics = new AnalyticsBuilder(1);
         Function1 onEvent = this.onEvent;
         onEvent.invoke(analytics);
         onEvent.invoke(new TrackEvent("app_all_games_tournament_live_view_all_btn_clicked"));
         onEvent.invoke(new Navigate(new TournamentListRoute("live"), null, 14));
         return Unit.INSTANCE;
      }
      case 22: {
         // Same three-step sequence as variant 21, but with the upcoming button's tracking name
         // and the "UPCOMING" list route.
         AnalyticsBuilder analytics = new AnalyticsBuilder(1);
         Function1 onEvent = this.onEvent;
         onEvent.invoke(analytics);
         onEvent.invoke(new TrackEvent("app_all_games_tournament_upcoming_view_all_btn_clicked"));
         onEvent.invoke(new Navigate(new TournamentListRoute("UPCOMING"), null, 14));
         return Unit.INSTANCE;
      }
      case 23:
         this.onEvent.invoke(NavigateToFriends.INSTANCE);
         return Unit.INSTANCE;
      case 24:
         this.onEvent.invoke(MatchStartEvent.INSTANCE);
         return Unit.INSTANCE;
      case 25:
         this.onEvent.invoke(MatchCancelEvent.INSTANCE);
         return Unit.INSTANCE;
      case 26:
         this.onEvent.invoke(new ToggleDialog());
         return Unit.INSTANCE;
      case 27: {
         // EnterTournament goes out before ToggleDialog, so the receiver handles the entry first.
         EnterTournament enter = new EnterTournament(false);
         Function1 onEvent = this.onEvent;
         onEvent.invoke(enter);
         onEvent.invoke(new ToggleDialog());
         return Unit.INSTANCE;
      }
      case 28:
         this.onEvent.invoke(new Navigate(new AuthRoute(4, 2), null, 14));
         return Unit.INSTANCE;
      default:
         this.onEvent.invoke(new ToggleDialog());
         return Unit.INSTANCE;
      }
   }
}
