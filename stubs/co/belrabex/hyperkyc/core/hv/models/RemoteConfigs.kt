/*
 * Stand-ins for the KYC vendor SDK's remote configurations, missing from the bundled copy: the
 * per-app settings (HSRemoteConfig, among them the web core script's version) and the defaults
 * every app starts from (HSDefaultRemoteConfig). Both come from the vendor's servers.
 */
package co.belrabex.hyperkyc.core.hv.models

data class HSRemoteConfig(val webCoreVersion: String? = null)

data class HSDefaultRemoteConfig(val webCoreVersion: String? = null)
