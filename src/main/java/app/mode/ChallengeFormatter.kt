/*
 * The match kind under the package name the play-now state imports.
 */
package app.mode

typealias ChallengeFormatter = modes.ChallengeFormatter
