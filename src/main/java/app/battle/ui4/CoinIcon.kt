/*
 * The coin drawn inline in the entry panel's fee (slantBoxContent's "coin" placeholder).
 */
package app.battle.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenvetra.battlebucks.R

@Composable
fun CoinIcon() = Image(painterResource(R.drawable.ic_coin), contentDescription = "coin")
