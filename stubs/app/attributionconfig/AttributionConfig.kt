/*
 * Stand-in for the attribution SDK's configuration as SwitchTask kind 23 reads it: the custom user
 * id, an extra identifier and whether advertising identifiers are limited.
 */
package app.attributionconfig

class AttributionConfig(
    @JvmField val customUserId: String? = null,
    @JvmField val extraIdentifier: String? = null,
    @JvmField val limitAdvertisingIdentifiers: Boolean = false
)
