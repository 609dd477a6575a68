/*
 * Screen event for a story's action; type decides where contentId navigates.
 */
package story.screen

data class OnStoryAction(val type: String?, val contentId: String) : StoryScreenEvent()
