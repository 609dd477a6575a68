package app.shapes

import app.util3.AppContextHolder
import headless.HeadlessCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A friend's challenge row: an open challenge offers accept and reject, each reaching its
 * callback; a declined one shows only its status, even when it is locked too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeActionsContentTest {
    @After
    fun tearDown() = HeadlessCompose.compositions.forEach { it.dispose() }

    @Test
    fun openChallengeIsAnsweredAndADeclinedOneOnlyShowsItsStatus() {
        AppContextHolder(RuntimeEnvironment.getApplication()) // as the app's start does: sizes scale with the screen
        val answers = mutableListOf<String>()
        val row = ChallengeActionsContent(false, "", "ann", "Ring Rush", false, false, { answers += "accept" }, { answers += "reject" })
        HeadlessCompose.setContent { row() }
        assertTrue(HeadlessCompose.print().contains("challenged you"))
        HeadlessCompose.tap("ACCEPT")
        HeadlessCompose.tap("REJECT")
        assertEquals(listOf("accept", "reject"), answers)

        HeadlessCompose.compositions.forEach { it.dispose() }
        val declined = ChallengeActionsContent(false, "", "ann", "Ring Rush", true, true, {}, {})
        HeadlessCompose.setContent { declined() }
        val tree = HeadlessCompose.print()
        assertTrue(tree, tree.contains("DECLINED"))
        assertFalse(tree, tree.contains("ACCEPT"))
    }
}
