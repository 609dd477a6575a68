/*
 * A game's genre tag (R8 placed it in io.sentry.config as c): the genre's name in capitals on a
 * dark rounded label.
 */
package io.sentry.config

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.data.dto.response_body.Genre

@Composable
fun c(modifier: Modifier, genre: Genre) {
    Box(modifier.background(Color(0x99000000), RoundedCornerShape(4.dp)).padding(4.dp)) {
        Text(genre.name.uppercase(), color = Color.White)
    }
}
