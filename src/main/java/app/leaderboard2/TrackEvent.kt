/*
 * Base of the season leaderboard's analytics events (the screen viewed, with its properties).
 */
package app.leaderboard2

interface TrackEvent
