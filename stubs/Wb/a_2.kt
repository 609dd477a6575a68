/*
 * Stand-ins for the attribution SDK (Singular; app.tracking.AnalyticsBridge is its readable
 * stand-in) under R8's names as the profile's referral link reaches it: a_2.c whether the SDK is
 * started, b_2 the short-link request's handler (a: the short link; q: the request failed, with
 * why).
 */
package Wb

object a_2 {
    @JvmStatic
    fun c(): Boolean = app.tracking.AnalyticsBridge.isInitialized()
}

interface b_2 {
    fun a(shortLinkURL: String)
    fun q(error: String)
}
