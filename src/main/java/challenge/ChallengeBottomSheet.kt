/*
 * The home page's claim-loading sheet: a modal bottom sheet that shows a progress indicator while
 * the claim is loading (or its state is not known yet) and a retry button once it stopped.
 * Dismissing the sheet, like retrying, goes to onRetry, which closes it on the home page.
 */
package challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.util3.widthDp
import com.fenvetra.battlebucks.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeBottomSheet(
    rootNavController: NavHostController,
    bottomSheetState: SheetState,
    isLoading: Boolean?,
    onRetry: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onRetry, sheetState = bottomSheetState) {
        Column(modifier = Modifier.padding(widthDp(16))) {
            if (isLoading != false) {
                CircularProgressIndicator()
                Text(text = stringResource(R.string.txt_loading))
            } else {
                TextButton(onClick = onRetry) { Text(text = stringResource(R.string.tournament_try_dialog_title)) }
            }
        }
    }
}
