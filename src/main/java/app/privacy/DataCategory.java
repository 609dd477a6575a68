/*
 * The two data categories whose switch cases EnumSwitchMappings numbers: app data and user data.
 */
package app.privacy;

public enum DataCategory {
    APP_DATA,
    USER_DATA
}
