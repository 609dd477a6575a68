/*
 * Turns a post-game API outcome into a socket refresh: kind 0 casts the argument to Boolean, any
 * other kind casts it to ErrorResponse, and both reconnect.
 */
package postgame

import unnamed.ErrorResponse

class ResultCallback(
    private val viewModel: PostGameViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val bool = p1 as Boolean
                viewModel.refreshSocketAuth()
            }

            else -> {
                val err = p1 as ErrorResponse
                viewModel.refreshSocketAuth()
            }
        }
    }
}
