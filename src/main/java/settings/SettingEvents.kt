/*
 * The settings sheets' confirmations that SettingsViewModel acts on: logging out and deleting the
 * account.
 */
package settings

object LogoutConfirmed : ResendOtpEvent()

object DeleteAccountConfirmed : ResendOtpEvent()
