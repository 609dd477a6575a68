/*
 * The notifications screen's card for a reward (a tournament winner's notice): a trophy, the
 * notice's name and time, and the prize.
 */
package rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.R

/**
 * Each of the three strings is shown exactly as given, with no formatting or empty check, so an
 * empty title or reward still takes its line.
 */
@Composable
fun RewardNotificationCard(title: String, time: String, reward: String) {
    // The card fills the row's width with 8 dp of padding on every side.
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The trophy is 40 dp square, and screen readers announce it with the reward dialog's
            // title string.
            Image(
                painter = painterResource(R.drawable.ic_trophy),
                contentDescription = stringResource(R.string.reward_dialog_title),
                modifier = Modifier.size(40.dp),
            )
            // weight(1f) gives the column all the width left by the trophy and the time, so the
            // time stays at the row's end.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                // The bold title sits above the reward text.
                Text(text = title, fontWeight = FontWeight.Bold)
                Text(text = reward)
            }
            Text(text = time)
        }
    }
}
