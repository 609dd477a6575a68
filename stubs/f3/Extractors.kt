/*
 * Stand-ins for Media3's extractor interfaces under their obfuscated names: n_2 is an Extractor
 * (reads one container format), q_2 an ExtractorsFactory (makes the extractors to try).
 */
package f3

interface n_2

interface q_2 {
    fun b(): Array<n_2>
}
