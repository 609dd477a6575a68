/*
 * The name under which the game list and repository reach a game's model, GameModel.
 */
package app.model

typealias Game = GameModel
