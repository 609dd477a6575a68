/*
 * Screen event carrying startId; it makes the view model reload home data.
 */
package story.screen

data class OnStartUp(val startId: String) : StoryScreenEvent()
