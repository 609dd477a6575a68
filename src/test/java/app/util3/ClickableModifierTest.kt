package app.util3

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import headless.HeadlessCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import widget.CoinBadgeContent

/**
 * The app's debounced clickable and coin badge, composed headless: the badge shows in the tree
 * under a clickable box, and a second tap within the debounce gap is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClickableModifierTest {
    @After
    fun tearDown() = HeadlessCompose.compositions.forEach { it.dispose() }

    @Test
    fun tapWithinTheGapIsDroppedAndTheBadgeShows() {
        var taps = 0
        val clickable = ClickableModifier(60_000L, { taps++ }, true)
        HeadlessCompose.setContent {
            Box(clickable(Modifier)) { CoinBadgeContent("12") }
        }
        val tree = HeadlessCompose.print()
        assertTrue(tree, tree.contains("[click]") && tree.contains("Image desc=\"bb_coing\""))

        HeadlessCompose.tap("bb_coing")
        HeadlessCompose.tap("bb_coing")
        assertEquals(1, taps)
    }
}
