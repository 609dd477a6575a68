/*
 * Maps each image kind to a drawable resource id, and exposes the kinds through a cached entries
 * list. GAME_BANNER and GAME_THUMBNAIL share one drawable. OTHER stores -1 instead of a drawable,
 * and callers of getResId must handle that value before using it as a resource.
 */
package app.battle.challenge;

import com.fenvetra.battlebucks.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileImageKind {
    PROFILE_PIC(R.drawable.brand1icon),
    GAME_BANNER(R.drawable.brand_36),
    GAME_THUMBNAIL(R.drawable.brand_36),
    OTHER(-1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resId;

    ProfileImageKind(int i) {
        this.resId = i;
    }

    public static EnumEntries<ProfileImageKind> getEntries() {
        return $ENTRIES;
    }

    public final int getResId() {
        return this.resId;
    }
}
