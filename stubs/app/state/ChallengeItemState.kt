/*
 * Stand-in name for paging-compose's LazyPagingItems (stubs/S3) under the package some
 * leaderboard and list composables import it from.
 */
package app.state

typealias ChallengeItemState = S3.c_2<*>
