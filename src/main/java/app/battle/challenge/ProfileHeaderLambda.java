/*
 * Captures twelve values and hands them to ScreenUtils.HighlightedMessageCard in constructor order
 * each time it is invoked. After them come the y0.m cast from the first invocation argument and
 * three integer flag words. The second invocation argument is ignored. Nothing is computed beyond
 * the flag handling, so the rendered card depends only on what the constructor received.
 */
package app.battle.challenge;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens.ScreenUtils;

public final class ProfileHeaderLambda implements Function2 {
    public final String name;
    public final long userId;
    public final String avatarUrl;
    public final String bannerUrl;
    public final String bio;
    public final boolean isOnline;
    public final Function0 onFollow;
    public final Function0 onMessage;
    public final String status;
    public final boolean isVerified;
    public final Map stats;
    public final int changedFlags;
    public final r1.g_2 colors;
    public final int defaultFlags;
    public final int changedFlags2;

    /**
     * The three flag integers come last and never mix with the data values. Their order here,
     * changedFlags, changedFlags2, defaultFlags, must match the last three call arguments.
     */
    public ProfileHeaderLambda(
            String name,
            long userId,
            String avatarUrl,
            String bannerUrl,
            String bio,
            boolean isOnline,
            Function0 onFollow,
            Function0 onMessage,
            String status,
            boolean isVerified,
            Map stats,
            r1.g_2 colors,
            int changedFlags,
            int changedFlags2,
            int defaultFlags) {
        this.name = name;
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.bannerUrl = bannerUrl;
        this.bio = bio;
        this.isOnline = isOnline;
        this.onFollow = onFollow;
        this.onMessage = onMessage;
        this.status = status;
        this.isVerified = isVerified;
        this.stats = stats;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        y0.m composer = (y0.m) o;
        // The first changed word gets bit 0 set before y0.d_2.P, the second goes through P as
        // stored, and defaultFlags skips P. With changedFlags 0, changedFlags2 2 and defaultFlags
        // 8, the call receives P(1), P(2) and 8.
        int changed = y0.d_2.P(changedFlags | 1);
        int changed2 = y0.d_2.P(changedFlags2);
        r1.g_2 colorsValue = this.colors;
        int defaultFlagsValue = this.defaultFlags;
        ScreenUtils.HighlightedMessageCard(this.name, userId, avatarUrl, bannerUrl, bio, isOnline, onFollow, onMessage, status, isVerified, stats, colorsValue, composer, changed, changed2, defaultFlagsValue);
        return Unit.INSTANCE;
    }
}
