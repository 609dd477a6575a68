/*
 * Maps each listed SettingType ordinal to a number from 1 to 5 once at class load; constants that
 * are not listed keep the value 0.
 */
package app.settings;

import preferences.SettingType;

public abstract class SettingTypeOrdinalMap {
    public static final int[] $SwitchMap$preferences$SettingType;

    static {
        int[] map = new int[SettingType.values().length];
        // Each entry has its own try, so a constant that is absent at run time raises
        // NoSuchFieldError and leaves only that entry at 0.
        try {
            map[SettingType.SOUND_SETTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingType.DELETE_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingType.TERM_AND_CONDITION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingType.REPORT_AN_ISSUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingType.PRIVACY_POLICY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$preferences$SettingType = map;
    }
}
