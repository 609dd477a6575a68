/*
 * Event carrying a Google token that the view model passes to sign-in.
 */
package challenge

import app.ui6.AppUtils

data class VerifyGoogleToken(val token: String) : AppUtils()
