/*
 * Sends the product key fixed at construction to the home API's g().
 */
package app.auth

class ProductKeyLambda(
    private val repository: HomeRepository,
    private val productKey: String
) {
    suspend operator fun invoke(): Any? {
        return repository.homeApi.g(productKey)
    }
}
