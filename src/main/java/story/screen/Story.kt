/*
 * Pairs a story's position within its page with its StoryDTO payload.
 */
package story.screen

import com.fenvetra.battlebucks.data.dto.response_body.StoryDTO

data class Story(
    val index: Int,
    val storyData: StoryDTO
)
