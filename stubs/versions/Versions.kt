/*
 * Stand-ins for Firebase platform's library versions under decompiled names: VersionEntry is a
 * LibraryVersion (name, version), VersionRegistry the global registrar of versions (one shared
 * instance), VersionPublisher the user-agent publisher: the registered entries and the registrar's
 * as "name/version" joined by spaces.
 */
package versions

data class VersionEntry(val name: String, val version: String)

class VersionRegistry(kind: Int) {
    val entries = LinkedHashSet<VersionEntry>()

    companion object {
        @JvmField
        var instance: VersionRegistry? = null
    }
}

class VersionPublisher(private val entries: Set<Any?>, private val registry: VersionRegistry?) {
    fun getUserAgent(): String {
        val all = entries.filterIsInstance<VersionEntry>() + (registry?.entries ?: emptySet<VersionEntry>())
        return all.joinToString(" ") { "${it.name}/${it.version}" }
    }
}
