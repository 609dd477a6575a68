/*
 * The event that tells ChallengeViewModel the home web view has finished loading (R8 gave the
 * class this name).
 */
package challenge

import app.ui6.AppUtils

object ErrorMessageEvent : AppUtils()
