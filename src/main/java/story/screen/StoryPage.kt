/*
 * One page of stories: its id, position, owning group and stories.
 */
package story.screen

import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup

data class StoryPage(
    val pageId: String,
    val pageIndex: Int,
    val group: StoryGroup,
    val stories: ArrayList<Story>
)
