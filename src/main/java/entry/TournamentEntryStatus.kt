/*
 * The entry state TournamentModel.entryStatus derives: one of the TournamentState objects or
 * tournament.Disabled, whose common root the decompiled types name AbstractDecoder.
 */
package entry

typealias TournamentEntryStatus = app.core2.AbstractDecoder
