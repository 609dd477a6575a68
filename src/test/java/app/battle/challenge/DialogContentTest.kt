package app.battle.challenge

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import headless.HeadlessCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's dialog body in a Dialog: it reaches its window through the view's parent, shows its
 * content and close icon, the icon closes it, and back dismisses the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogContentTest {
    @After
    fun tearDown() = HeadlessCompose.compositions.forEach { it.dispose() }

    @Test
    fun closeIconClosesAndBackDismisses() {
        var closed = 0
        var dismissed = 0
        val body = dialogContent(0.6f, false, Modifier, Color.Black, listOf(Color.White, Color.Gray), { Text("Match found") }, {}, true) { closed++ }
        HeadlessCompose.setContent { Dialog(onDismissRequest = { dismissed++ }) { body() } }

        val tree = HeadlessCompose.print()
        assertTrue(tree, tree.contains("(dialog)") && tree.contains("Text \"Match found\"") && tree.contains("desc=\"close\""))

        HeadlessCompose.tap("close")
        assertEquals(1, closed)
        HeadlessCompose.back()
        assertEquals(1, dismissed)
    }
}
