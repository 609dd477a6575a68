/*
 * Click actions built in two shapes. Kind 0 records an analytics event, stores the chosen index in
 * an int state and launches a coroutine in the given scope that scrolls the pager state to that
 * page (RetryLoopLambda). Kind 1 records a story-next tracking event tagged with the current story
 * id and emits a StoryEvent for the following page, wrapping to 0 after the last one.
 */
package app.callbacks3;

import app.base.AnalyticsBuilder;
import app.base.TrackEvent;
import app.coroutines.jobs.CoroutineLauncher;

import story.screen.StoryEvent;
import story.screen.StoryScreenState;

import kotlinx.coroutines.CoroutineScope;

import y0.c0_2;
import y0.h0_2;

import j0.d_2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final Object extra;
    public final int index;
    public final Function1 callback;
    public final Object state;
    public final Object store;

    public ClickHandler(Function1 function1, int i, CoroutineScope applicationScope, h0_2 stateHolder, d_2 challengeDataStore) {
        this.kind = 0;
        this.callback = function1;
        this.index = i;
        this.extra = applicationScope;
        this.state = stateHolder;
        this.store = challengeDataStore;
    }

    public ClickHandler(Function1 function1, Function1 function12, int i, StoryScreenState storyScreenState, c0_2 mutableState) {
        this.kind = 1;
        this.callback = function1;
        this.extra = function12;
        this.index = i;
        this.state = storyScreenState;
        this.store = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(9);
                // Order matters here: the event callback runs first, then the index is stored,
                // then the coroutine is launched with the same index.
                this.callback.invoke(analyticsBuilder);
                ((h0_2) this.state).setIntValue(this.index);
                app.game.RetryLoopLambda retryDelayAction = new app.game.RetryLoopLambda((d_2) this.store, this.index);
                CoroutineLauncher.launch((CoroutineScope) this.extra, null, null, retryDelayAction, 3);
                return Unit.INSTANCE;
            default:
                TrackEvent trackEvent = new TrackEvent("app_story_next_btn_clicked", MapsKt.mapOf(TuplesKt.to("story_id", (String) ((c0_2) this.store).getValue())));
                this.callback.invoke(trackEvent);
                StoryScreenState storyScreenState = (StoryScreenState) this.state;
                Function1 function1 = (Function1) this.extra;
                // The next index wraps to 0 once it reaches the map size, and the last flag marks
                // that case: with 3 entries and index 2, i is 3, so the event carries 0 and true;
                // with index 1 it carries 2 and false.
                int i = this.index + 1;
                int i2 = 0;
                if (i < storyScreenState.indexContentMap.size()) {
                    i2 = i;
                }
                function1.invoke(new StoryEvent(i2, 2, false, i == storyScreenState.indexContentMap.size()));
                return Unit.INSTANCE;
        }
    }
}
