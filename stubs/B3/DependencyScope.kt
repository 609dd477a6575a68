/*
 * Stand-ins for the library roles media.curve.FallbackParserFactory takes under the decompiled
 * names of R8's B3 root: DependencyScope is a value supplier (get), FeatureSet Media3's
 * SubtitleParser (what SubtitleParser.Factory.create gives).
 */
package B3

interface DependencyScope {
    fun get(): Any?
}

interface FeatureSet
