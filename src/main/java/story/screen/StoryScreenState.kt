/*
 * Current screen position, plus lookups from page id to index and from index to page.
 */
package story.screen

data class StoryScreenState(
    val currentPageId: String,
    val currentPageIndex: Int,
    val currentStoryIndex: Int,
    val idToIndex: Map<String, Int>,
    @JvmField val indexContentMap: Map<Int, StoryPage>,
    val totalGroups: Int
) {
    /** The current story's content type (GAME, TOURNAMENT): the story screen's mode. */
    val screenMode: String
        get() = indexContentMap[currentPageIndex]?.stories?.getOrNull(currentStoryIndex)?.storyData?.contentType ?: ""
}
