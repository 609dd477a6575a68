/*
 * Base of the friend-request screen's events (accept, reject), which FriendRequestsViewModel.onEvent
 * takes.
 */
package app.friends2

abstract class FeatureSet
