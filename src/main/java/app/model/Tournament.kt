/*
 * The name under which the tournament screens and repository reach a tournament's model,
 * TournamentModel.
 */
package app.model

typealias Tournament = TournamentModel
