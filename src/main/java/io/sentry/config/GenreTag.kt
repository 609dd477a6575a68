/*
 * The genre tag a game's list artwork carries in its corner (R8 named this composable c in the
 * merged class): the genre's name.
 */
package io.sentry.config

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.data.dto.response_body.Genre

@Composable
fun c(modifier: Modifier, genre: Genre) {
    Text(text = genre.name, modifier = modifier.padding(4.dp))
}
