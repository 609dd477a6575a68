/*
 * Renders the crash screen headlessly with a known details string and checks that the printed tree
 * shows the details and both exit actions. It then taps "Copy error details" and reads the system
 * clipboard to check that the same text was copied.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.currentComposer
import headless.HeadlessCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The crash screen (the merged dialog content's default branch) shows the error and copies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashScreenTest {
    @After
    fun tearDown() = HeadlessCompose.compositions.forEach { it.dispose() }

    @Test
    fun detailsAreShownAndCopied() {
        val context = RuntimeEnvironment.getApplication()
        val details = "java.lang.IllegalStateException: boom"
        val screen = ComposeLambda(6, details, context)
        HeadlessCompose.setContent { screen.invoke(currentComposer, 0) }

        val tree = HeadlessCompose.print()
        // Passing the tree as the message means a failed check prints the whole rendered tree.
        assertTrue(tree, tree.contains(details) && tree.contains("Restart app") && tree.contains("Close app"))

        HeadlessCompose.tap("Copy error details")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(details, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
