/*
 * The post-game screen under the R8 name the navigation graph calls (ComposeRouteBuilder kind 0,
 * route PostGameRoute): app.ui5.WinnerResultContent with the match's outcome for the player
 * (victory, defeat or draw), both players' scores and trophy changes, a win's coins, and the
 * wallet after the bet is settled (the view model decodes the match from the route and concludes
 * it with the server). The button goes back to the dashboard. d is the low-balance dialog (add
 * money, or dismiss) the match, tournament and friends screens show. R8 merged CameraX's ImageUtil into the same class: C encodes a YUV_420_888
 * camera image as JPEG, and navigation's navOptions(builder) as u.
 */
package io.sentry.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.base.Navigate
import app.game2.OneVOneMode
import app.navigation2.AuthRoute
import app.ui5.DelayedFlagUpdate
import app.ui5.ProgressTicker
import app.ui5.WinnerResultContent
import challenge.ChallengeViewModel
import com.fenvetra.battlebucks.R
import navigation.HandleNavigationEvents
import navigation.navigate
import postgame.PostGameStatus
import postgame.PostGameViewModel
import resultstate.ResultUiState
import status.ResultStatus
import theme.AppColors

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

    /**
     * The result: the mode is a played match's (PostGameStatus.Default) with no badge, so the
     * result slides in after a moment (DelayedFlagUpdate) and the coins a one-on-one win pays
     * (twice the bet, as the view model settles it) count up into the score chip (ProgressTicker);
     * WinnerResultContent draws it. Home clears the stack to the dashboard.
     */
    @Composable
    @JvmStatic
    fun e(navController: NavController, navGraphViewModel: ChallengeViewModel, viewModel: PostGameViewModel?) {
        val postGameViewModel = viewModel ?: hiltViewModel<PostGameViewModel>()
        HandleNavigationEvents(navController, postGameViewModel.navigationEvents)
        val state by postGameViewModel.state.collectAsState()
        val mode = PostGameStatus.Default
        val visible = remember { mutableStateOf(false) }
        val coins = remember { mutableIntStateOf(0) }
        val selection = remember { mutableIntStateOf(0) }
        val won = state.userResult?.endResult == "winner"
        val prize = if (won && state.gameMode == OneVOneMode.instance) state.matchEndData?.betPlaced?.times(2) else null
        LaunchedEffect(Unit) { DelayedFlagUpdate(null, mode, visible).invoke() }
        LaunchedEffect(prize) { ProgressTicker(mode, prize, coins).invoke() }
        val result = ResultUiState(
            status = if (state.userResult != null) ResultStatus.Success else ResultStatus.Loading,
            resultObject = state.userResult,
            opponentResult = state.opponentResult,
            walletBalance = state.walletBalance,
        )
        val home = { _: Int -> navigate(navController, Navigate(AuthRoute(), clearStack = true)) }
        WinnerResultContent(
            items = listOf(AppColors.gradientStart, AppColors.gradientEnd),
            badgeIndex = null,
            playMode = mode,
            visible = visible,
            result = result,
            score = coins,
            selection = selection,
            onAction = home,
            onClose = home,
        ).invoke(PaddingValues())
    }

    /** navOptions(optionsBuilder): the navigation options that an options lambda fills in. */
    @JvmStatic
    fun u(optionsBuilder: (Any?) -> Any?): androidx.navigation.NavOptions = androidx.navigation.navOptions { optionsBuilder(this) }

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
}
