/*
 * The games tab's view model under the R8 name the games tab screen takes it by (the view-model
 * map keys "md.m" to it).
 */
package md

typealias m = app.games.tournaments.GameScreenViewModel
