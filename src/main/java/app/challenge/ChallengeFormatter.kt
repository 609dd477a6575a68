/*
 * The match kind under the package name the post-game state and the match-start callback import.
 */
package app.challenge

typealias ChallengeFormatter = modes.ChallengeFormatter
