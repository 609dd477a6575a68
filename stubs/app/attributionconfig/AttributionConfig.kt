/*
 * Stand-in for the attribution SDK's configuration as SwitchTask kind 23 reads it: the app's API
 * key and secret (they sign the SDK's requests), the custom user id, an extra identifier and
 * whether advertising identifiers are limited.
 */
package app.attributionconfig

class AttributionConfig(
    @JvmField val apiKey: String = "",
    @JvmField val secret: String = "",
    @JvmField val customUserId: String? = null,
    @JvmField val extraIdentifier: String? = null,
    @JvmField val limitAdvertisingIdentifiers: Boolean = false
)
