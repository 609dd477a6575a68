/*
 * The post-game screen under the R8 name the navigation graph calls (ComposeRouteBuilder kind 0,
 * route PostGameRoute): the match's outcome for the player (victory, defeat or draw), both
 * players' scores and trophy changes, and the wallet after the bet is settled (the view model
 * decodes the match from the route and concludes it with the server). The button goes back to
 * the dashboard. d is the low-balance dialog (add money, or dismiss) the match, tournament and
 * friends screens show. R8 merged CameraX's ImageUtil into the same class: C encodes a YUV_420_888
 * camera image as JPEG.
 */
package io.sentry.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.Navigate
import app.navigation2.AuthRoute
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.ResultObject
import navigation.HandleNavigationEvents
import navigation.navigate
import postgame.PostGameViewModel

object a_2 {
    /**
     * CameraX's ImageUtil.yuvImageToJpegByteArray: the image's planes are laid out as NV21 and
     * compressed to JPEG within the crop rectangle at the given quality. The rotation is written
     * by the caller into the Exif data, not applied to the pixels.
     */
    @JvmStatic
    fun C(image: camera.ImageProxy, cropRect: android.graphics.Rect?, quality: Int, rotationDegrees: Int): ByteArray {
        if (image.getFormat() != android.graphics.ImageFormat.YUV_420_888) {
            throw codec.CodecFailedException("Incorrect image format of the input image proxy: " + image.getFormat())
        }
        val width = image.getWidth()
        val height = image.getHeight()
        val planes = image.getPlanes()
        val nv21 = ByteArray(width * height * 3 / 2)
        var out = 0
        val y = planes[0]
        for (row in 0 until height) {
            for (col in 0 until width) nv21[out++] = y.getBuffer().get(row * y.getRowStride() + col * y.getPixelStride())
        }
        val u = planes[1]
        val v = planes[2]
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[out++] = v.getBuffer().get(row * v.getRowStride() + col * v.getPixelStride())
                nv21[out++] = u.getBuffer().get(row * u.getRowStride() + col * u.getPixelStride())
            }
        }
        val yuv = android.graphics.YuvImage(nv21, android.graphics.ImageFormat.NV21, width, height, null)
        val bytes = java.io.ByteArrayOutputStream()
        if (!yuv.compressToJpeg(cropRect ?: android.graphics.Rect(0, 0, width, height), quality, bytes)) {
            throw codec.CodecFailedException("YuvImage failed to encode jpeg.")
        }
        return bytes.toByteArray()
    }

    @Composable
    @JvmStatic
    fun e(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: PostGameViewModel?) {
        val postGameViewModel = viewModel ?: hiltViewModel<PostGameViewModel>()
        HandleNavigationEvents(navController, postGameViewModel.navigationEvents)
        val state by postGameViewModel.state.collectAsState()
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Text(text = stringResource(outcome(state.userResult)))
            state.matchEndData?.let { Text(text = it.gameName) }
            Spacer(modifier = Modifier.height(16.dp))
            state.userResult?.let { Text(text = line(it)) }
            state.opponentResult?.let { Text(text = line(it)) }
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = state.walletBalance.toString())
            Button(onClick = { navigate(navController, Navigate(AuthRoute(), clearStack = true)) }) {
                Text(text = stringResource(R.string.post_game_home))
            }
        }
    }

    /** The low-balance dialog: the player's balance is too low to play; add money or dismiss (also on back). */
    @Composable
    @JvmStatic
    fun d(onAddMoney: () -> Unit, onDismiss: () -> Unit, composer: y0.m, changed: Int) =
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(text = stringResource(R.string.low_balance_message))
                Button(onClick = onAddMoney) { Text(text = stringResource(R.string.low_balance_add_money)) }
                Button(onClick = onDismiss) { Text(text = stringResource(R.string.low_balance_dismiss)) }
            }
        }

    private fun outcome(result: ResultObject?): Int = when (result?.endResult) {
        "winner" -> R.string.battle_result_victory
        "loser" -> R.string.battle_result_defeat
        else -> R.string.battle_result_draw
    }

    /** A player's score and trophy change, e.g. "1200  +100". */
    private fun line(result: ResultObject): String {
        val trophies = result.trophies ?: 0
        return "${result.score ?: "0"}  ${if (trophies > 0) "+" else ""}$trophies"
    }
}
