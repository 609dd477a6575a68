/*
 * Lists fixed video resolutions from highest to lowest, each with its display label, plus a CUSTOM
 * entry. The entries are exposed through a cached list in declaration order.
 */
package app.battle.challenge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoQuality {
    UHD_2160("2160p"),
    QHD_1440("1440p"),
    FHD_1080("1080p"),
    HD_720("720p"),
    SD_480("480p"),
    LD_360("360p"),
    CUSTOM("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    VideoQuality(String str) {
        this.label = str;
    }

    public static EnumEntries<VideoQuality> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
