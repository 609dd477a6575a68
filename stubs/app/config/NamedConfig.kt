/*
 * Stand-in for a library's named configuration (just its name) as TypedHolder kind 1 builds it.
 */
package app.config

class NamedConfig {
    var name: String? = null
}
