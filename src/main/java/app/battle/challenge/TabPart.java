/*
 * Names three tab row parts and exposes them through a cached entries list in declaration order.
 */
package app.battle.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabPart {
    Tabs,
    Divider,
    Indicator;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TabPart> getEntries() {
        return $ENTRIES;
    }
}
