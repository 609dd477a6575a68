/*
 * The currency a battle-road reward pays, as the rewards list reads it from the reward's first
 * type ("coins", "gems"; anything else is UNKNOWN).
 */
package app.rewards.ui

enum class AuthRepository { COINS, GEMS, UNKNOWN }
