/*
 * Three use types; EnumSwitchMappings gives case numbers only to MOBILE_APP_INSTALL and CUSTOM, so
 * OTHER stays at 0.
 */
package app.privacy;

public enum DataUseType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    public static final DataUseTypeCompanion Companion = new DataUseTypeCompanion();
}
