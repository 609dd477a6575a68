/*
 * Stand-in for the Facebook SDK's FeatureManager.Callback under a decompiled name: told whether a
 * feature is enabled.
 */
package providers

interface DependencyProvider {
    fun enableFlag(flagName: Boolean)
}
