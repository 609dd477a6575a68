/*
 * Stand-in name for kotlinx-serialization-json's JsonNames annotation under R8's name (ff.v_2):
 * the real annotation behind it.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package ff

typealias v_2 = kotlinx.serialization.json.JsonNames
