/*
 * Use case behind the home tab's tournaments: the game repository they are read from, which the DI
 * graph sets after construction.
 */
package usecase

import app.auth.GameRepository

class DataSupplier {
    var gameRepository: GameRepository? = null

    /** The same repository under the name the home loader reads. */
    val repository: GameRepository? get() = gameRepository
}
