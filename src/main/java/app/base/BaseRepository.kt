/*
 * The name under which the game repository reaches the repository base, app.core2.AbstractDecoder.
 */
package app.base

typealias BaseRepository = app.core2.AbstractDecoder
