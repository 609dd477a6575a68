/*
 * Stand-ins for CameraX's config provider: gives the config a use case provides (ProvidedConfig).
 */
package capture

open class ProvidedConfig

interface ConfigProvider {
    fun get(index: Int): ProvidedConfig?
}
