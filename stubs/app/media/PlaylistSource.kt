/*
 * Stand-in for Media3's playlist source handed to the player's listeners when it changes (its
 * items' uids).
 */
package app.media

open class PlaylistSource(@JvmField val uids: List<Any?> = emptyList())
