/*
 * Use case behind the home tab's games: the game repository they are read from.
 */
package usecase

import app.auth.GameRepository

class FetchGamesUseCase(val repository: GameRepository)
