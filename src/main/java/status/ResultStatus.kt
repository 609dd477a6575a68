/*
 * Whether the post-game screen has the player's result yet: Loading until the match's result
 * for the player is known, then Success.
 */
package status

enum class ResultStatus {
    Loading,
    Success
}
