/*
 * The entries progress of the tournament entry panel under its real-name call: the compose
 * helpers' EntriesProgress (tries used against the tries of an entry, and the entries).
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeHelpers

@Composable
fun EntriesProgress(progress: Int, total: Int, entries: Int, changed: Int, modifier: Modifier?) =
    ComposeHelpers.EntriesProgress(progress.toFloat(), total, entries, changed, modifier ?: Modifier, currentComposer)
