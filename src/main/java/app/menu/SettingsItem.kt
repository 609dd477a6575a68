/*
 * A settings menu entry, as FriendsLazyContentBuilder's settings click handler (kind 1) takes it:
 * the settings list's own entries (SettingType).
 */
package app.menu

typealias SettingsItem = preferences.SettingType
