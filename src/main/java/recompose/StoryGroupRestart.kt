/*
 * Restart of the story group screen (kind 14): a recomposition calls StoryGroupScreen again with
 * the arguments it had.
 */
package recompose

import app.core2.BaseValueDecoder
import challenge.ChallengeViewModel
import story.screen.StoryScreenViewModel
import y0.m

class StoryGroupRestart(
    private val navController: O3.y_2,
    private val navGraphViewModel: ChallengeViewModel,
    private val groupId: String,
    private val viewModel: StoryScreenViewModel?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        BaseValueDecoder.StoryGroupScreen(navController, navGraphViewModel, groupId, viewModel, composer, y0.d_2.P(changed or 1))
}
