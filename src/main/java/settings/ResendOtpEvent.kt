/*
 * Base of the settings screen's events that SettingsViewModel handles.
 */
package settings

abstract class ResendOtpEvent
