/*
 * Drives the story screen. It keeps a StoryScreenState in a mutable state flow, exposes it
 * read-only as uiState, and loads home data from the repository when built and again on startup.
 * Index events move through stories and roll over into the next page. Page events jump to a page,
 * and action events emit navigation. Every state change runs in a compareAndSet retry loop, so an
 * update made by someone else between the read and the write is not overwritten.
 */
package story.screen

import app.analytics2.MixpanelTracker
import app.auth.HomeRepository
import app.auth.UserHomeLambda
import app.base.BaseViewModel
import app.base.ClearEvent
import app.base.Navigate
import app.navigation2.GameDetailRoute
import app.navigation2.TournamentDetailRoute
import app.topbar.ClickHandler
import app.flow.FlowUtils
import flows.ReadOnlyStateFlow
import kyc.ActionDispatcher

class StoryScreenViewModel(homeRepository: HomeRepository, analyticsService: MixpanelTracker) :
    BaseViewModel(analyticsService) {

    val repository = homeRepository
    /**
     * The screen starts empty, with a blank page id, zero indices and no pages, so every lookup in
     * onEvent falls back to its default until the maps are filled.
     */
    val state = FlowUtils.createStateFlow(StoryScreenState("", 0, 0, emptyMap(), emptyMap(), 0))
    val uiState = ReadOnlyStateFlow(state)

    /**
     * Home data is fetched as soon as the view model exists. Success goes through
     * StoriesLoadedHandler with a ClickHandler, and failure goes through ActionDispatcher.
     */
    init {
        val onLoaded = ClickHandler(19)
        launchAction(
            action = { repository.execute(UserHomeLambda(repository)) },
            dispatcherTask = StoriesLoadedHandler(this, onLoaded),
            stateMutation = ActionDispatcher(this, 18)
        )
    }

    fun onEvent(storyScreenEvent: StoryScreenEvent) {
        when (storyScreenEvent) {
            is OnStartUp -> {
                val startId = storyScreenEvent.startId
                // This is the same load as init, except the success handler also receives startId.
                val onLoaded = OpenStartStory(this, startId)
                launchAction(
                    action = { repository.execute(UserHomeLambda(repository)) },
                    dispatcherTask = StoriesLoadedHandler(this, onLoaded),
                    stateMutation = ActionDispatcher(this, 18)
                )
            }

            is IntEvent -> {
                val storyIndex = storyScreenEvent.index
                val currentPageIndex = state.value.currentPageIndex
                // If there is no page at the current index, the count is 0, so every story index
                // takes the page-advance branch.
                val totalStoriesInPage = state.value.indexContentMap[currentPageIndex]?.stories?.size ?: 0
                val currentPageData = state.value.indexContentMap[currentPageIndex]
                // The next page is worked out from the page's own pageIndex field, not from the
                // map key used to look it up.
                val currentPageNumber = currentPageData?.pageIndex ?: 0
                if (storyIndex < totalStoriesInPage) {
                    // The loop retries until the swap succeeds; only currentStoryIndex changes.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, current.copy(currentStoryIndex = storyIndex)))
                    uiState.value.currentStoryIndex
                } else {
                    // Past the last story of this page: move to the first story of the next page, wrapping to page 0
                    do {
                        val current = state.value
                        // Example with 4 pages: pageIndex 2 moves to 3, while pageIndex 3 fails 3
                        // + 1 < 4 and wraps to 0.
                        val nextPageIndex = if (currentPageNumber + 1 < state.value.indexContentMap.size) {
                            currentPageNumber + 1
                        } else 0
                        // If no page exists at nextPageIndex, the page id becomes empty.
                        val nextPageId = state.value.indexContentMap[nextPageIndex]?.pageId ?: ""
                    } while (!state.compareAndSet(
                            current,
                            current.copy(currentPageId = nextPageId, currentPageIndex = nextPageIndex, currentStoryIndex = 0)
                        )
                    )
                    uiState.value.currentStoryIndex
                }
            }

            is StoryEvent -> {
                val pageIndex = storyScreenEvent.index
                // ClearEvent is emitted before the state changes.
                if (storyScreenEvent.clearFirst) emit(ClearEvent)
                // The page id is read once, before the loop, so retries reuse it; an unknown index
                // gives an empty id.
                var pageId = state.value.indexContentMap[pageIndex]?.pageId ?: ""
                do {
                    val current = state.value
                    val page = state.value.indexContentMap[pageIndex]
                    // goToLast opens the page on its last story, for example index 4 for five
                    // stories; otherwise it opens story 0.
                    val storyIndex = if (storyScreenEvent.goToLast && page != null) {
                        page.stories.size - 1
                    } else {
                        0
                    }
                } while (!state.compareAndSet(
                        current,
                        current.copy(currentPageId = pageId, currentPageIndex = pageIndex, currentStoryIndex = storyIndex)
                    )
                )
            }

            is OnStoryAction -> {
                val type = storyScreenEvent.type
                val contentId = storyScreenEvent.contentId
                // Any other type, null included, emits nothing.
                if (type == "TOURNAMENT") {
                    emit(Navigate(TournamentDetailRoute(contentId, "")))
                } else if (type == "GAME") {
                    emit(Navigate(GameDetailRoute(contentId)))
                }
            }
        }
    }
}
