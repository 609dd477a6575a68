/*
 * Stand-in for the Facebook SDK's global settings as the vendored code reads them: the Facebook
 * app id, which this app does not configure.
 */
package w5

object AppContext {
    @JvmStatic
    fun getAppId(): String? = null
}
