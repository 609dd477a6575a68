/*
 * The story screen's load handlers. StoriesLoadedHandler turns the story groups from the home
 * request into the screen's pages, one page a group in the server's order (its id, its place and
 * its stories numbered from 0), and then runs onLoaded. OpenStartStory is the onLoaded of a screen
 * opened on a given group: it opens that group's page (the first page when the id is unknown).
 */
package story.screen

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup
import kotlinx.coroutines.flow.update

class StoriesLoadedHandler(private val viewModel: StoryScreenViewModel, private val onLoaded: () -> Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val groups = (result as BaseResponse<*>).data as List<StoryGroup>
        val pages = groups.mapIndexed { index, group ->
            index to StoryPage(group.id, index, group, ArrayList(group.stories.mapIndexed { i, story -> Story(i, story) }))
        }.toMap()
        viewModel.state.update {
            it.copy(
                currentPageId = groups.firstOrNull()?.id ?: "",
                idToIndex = groups.mapIndexed { index, group -> group.id to index }.toMap(),
                indexContentMap = pages,
                totalGroups = groups.size,
            )
        }
        return onLoaded()
    }
}

class OpenStartStory(private val viewModel: StoryScreenViewModel, private val startId: String) : () -> Any? {
    override fun invoke(): Any? = viewModel.onEvent(StoryEvent(viewModel.state.value.idToIndex[startId] ?: 0))
}
