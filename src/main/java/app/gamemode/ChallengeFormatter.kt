/*
 * The match kind under the package name the matchmaking state imports.
 */
package app.gamemode

typealias ChallengeFormatter = modes.ChallengeFormatter
