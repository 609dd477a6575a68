/*
 * Stand-in for Media3's Format (a media track's format) under the decompiled name L2.GameUiState;
 * no media is played on this host, so it carries nothing.
 */
package L2

open class GameUiState
