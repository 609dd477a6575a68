/*
 * The name under which the wallet and battle-road repositories reach the repository base,
 * app.core2.AbstractDecoder.
 */
package base

typealias BaseRepository = app.core2.AbstractDecoder
