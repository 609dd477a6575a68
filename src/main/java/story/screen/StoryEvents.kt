/*
 * The story screen's moves: IntEvent goes to a story of the current page (past its last one, to the
 * next page), StoryEvent opens a page, on its first story or with goToLast on its last, and with
 * clearFirst it first closes what the screen shows.
 */
package story.screen

data class IntEvent(val index: Int) : StoryScreenEvent()

data class StoryEvent(val index: Int, val goToLast: Boolean = false, val clearFirst: Boolean = false) : StoryScreenEvent()
