/*
 * A named rule that maps a set of keys to one value, as the key-value JSON parser reads them
 * ({"rule": {"k": "a,b", "v": "x"}}); the parsed rules are kept in one process-wide registry.
 */
package keyrules

data class KeyRule(val name: String, val value: String, val keys: List<String>) {
    companion object {
        private val rules = java.util.concurrent.CopyOnWriteArrayList<KeyRule>()

        /** The registry the parser adds to. */
        @JvmStatic fun registry(): MutableList<KeyRule> = rules
    }
}
