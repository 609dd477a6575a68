/*
 * Zero-argument function whose behavior is chosen by the kind given at construction. target and
 * callback are held as general types, so invoke casts them to the concrete classes each branch
 * requires.
 */
package app.rewards2;

import app.base.BaseViewModel;
import app.base.TrackEvent;
import app.claims.DailyRewardViewModel;
import app.ui.compose2.ScopedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdActionFunction implements Function0<Unit> {
  public final int kind;
  public final BaseViewModel target;
  public final Function0<Unit> callback;

  public AdActionFunction(BaseViewModel target, Function0<Unit> callback, int kind) {
    this.kind = kind;
    this.target = target;
    this.callback = callback;
  }

  @Override
  public Unit invoke() {
    // Only kind 0 is singled out; every other value, not just 1, takes the failure branch.
    switch (this.kind) {

      case 0:
        TrackEvent event = new TrackEvent("app_ad_watched_completed");
        // Kind 0 requires target to be an AdsRewardViewModel; otherwise this cast throws
        // ClassCastException.
        AdsRewardViewModel adsRewardViewModel = (AdsRewardViewModel) target;
        adsRewardViewModel.trackEvent(event);
        var callback = this.callback;

        // Runs after the completion event is tracked. The request receives a ClaimAdRewardAction, a
        // result handler carrying the callback, and a handler built with code 1.
        adsRewardViewModel.launchRequestUntyped(
            new ClaimAdRewardAction(adsRewardViewModel, null),
            new AdsRewardResultHandler(adsRewardViewModel, callback, 0),
            new AdsRewardActionHandler(adsRewardViewModel, 1));
        return Unit.INSTANCE;

      default:
        // Other kinds require a DailyRewardViewModel target and a ScopedAction callback. The
        // failure event is tracked before the callback runs.
        event = new TrackEvent("app_show_ad_failed");
        ((DailyRewardViewModel) target).trackEvent(event);
        ((ScopedAction) this.callback).invoke();
        return Unit.INSTANCE;
    }
  }
}
