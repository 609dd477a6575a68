/*
 * Stand-ins for Media3's SubtitleParser.Factory (ParserFactory: getPriority is its cue-replacement
 * behaviour) and the viewport hint a renderer hands a player component (ViewportHint), under the
 * decompiled names of R8's R3 root.
 */
package R3

import B3.FeatureSet
import L2.GameUiState

interface ParserFactory {
    fun supportsFormat(format: GameUiState): Boolean
    fun getPriority(format: GameUiState): Int
    fun create(format: GameUiState): FeatureSet
}

interface ViewportHint
