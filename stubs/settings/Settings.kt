/*
 * Stand-ins for the Facebook SDK's settings under decompiled names: AppContext's three options
 * (set once their feature callbacks report enabled) and ScopeValue, whether the SDK is initialized
 * (it is not on this host unless a caller marks it).
 */
package settings

object AppContext {
    @JvmField var firstOptionEnabled = false
    @JvmField var secondOptionEnabled = false
    @JvmField var thirdOptionEnabled = false
}

object ScopeValue {
    @JvmField var available = false

    @JvmStatic
    fun isAvailable(): Boolean = available
}
