/*
 * Fetches one configuration entry from the game API, using the key given at construction.
 */
package app.auth

class FetchConfigByKeyAction(
    private val repository: GameRepository,
    private val key: String
) {
    suspend operator fun invoke(): Any? {
        return repository.gameApi.getConfigByKey(key)
    }
}
