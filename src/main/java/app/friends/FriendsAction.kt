/*
 * What a friend row asks for (FriendRow, handled by FriendsActionHandler2): ShowProfile puts the
 * friend in the page's sheet to remove them, ReportIssue opens the report sheet, OpenFriend the
 * friend's spotlight dialog.
 */
package app.friends

sealed class FriendsAction

object ShowProfile : FriendsAction()

object ReportIssue : FriendsAction()

object OpenFriend : FriendsAction()
