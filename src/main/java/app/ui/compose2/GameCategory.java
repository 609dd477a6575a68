/*
 * Enum of two categories whose title equals each constant's name; getEntries returns a list built
 * once from values() when the enum initializes.
 */
package app.ui.compose2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameCategory {
    NFT("NFT"),
    CRYPTO("CRYPTO");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    GameCategory(String title) {
        this.title = title;
    }

    public static EnumEntries<GameCategory> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
