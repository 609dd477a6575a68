/*
 * Calls getActiveRoads on the battle-road API and returns its result unchanged.
 */
package app.auth

class FetchActiveLambda(
    private val repository: SolmeNoRepository
) : Lambda {
    override suspend fun invoke() = repository.solmeNoApi.getActiveRoads()

}
