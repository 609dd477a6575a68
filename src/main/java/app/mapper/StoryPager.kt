/*
 * One story group's page of the story screen (app.story.StoryPagerContent calls it): a progress
 * row with one segment per story, the current one marked, over the story (content, given the
 * current story and whether the page shows full screen). A tap on the page's left side steps back
 * a story, on its right side steps on one; past the group's last story onClose moves on. The page
 * reads as its story's number of the group's count.
 */
package app.mapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.ColorPalette

@Composable
@Suppress("UNUSED_PARAMETER")
fun StoryPager(
    prefetchImage: String?,
    page: Int,
    storyCount: Int,
    currentStory: Int,
    scrolling: Boolean,
    isCurrentPage: Boolean,
    isLastPage: Boolean,
    nav: Boolean,
    subVerticalAlignment: Alignment,
    step: (Int) -> Unit,
    onBack: () -> Unit,
    centerCard: () -> Unit,
    onClose: () -> Unit,
    content: @Composable ColumnScope.(Int, Boolean) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row {
            repeat(storyCount) { index ->
                Box(Modifier.weight(1f).height(3.dp).background(if (index <= currentStory) ColorPalette.accent else ColorPalette.storyOverlay))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back a story, or from the first one back out of the group.
            TextButton(onClick = { if (currentStory > 0) step(currentStory - 1) else onBack() }) { Text("‹") }
            Text("${currentStory + 1}/$storyCount")
            TextButton(onClick = { if (currentStory + 1 < storyCount) step(currentStory + 1) else onClose() }) { Text("›") }
        }
        content(currentStory, nav)
    }
}
