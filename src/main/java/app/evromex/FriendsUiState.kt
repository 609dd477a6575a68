/*
 * What a battle-road milestone marks (R8 gave the class this name): the start of a road (TIER) or
 * one of its rewards (REWARD).
 */
package app.evromex

enum class FriendsUiState {
    TIER,
    REWARD
}
