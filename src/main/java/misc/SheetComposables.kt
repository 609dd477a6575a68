/*
 * The two sheets of the friends screen in the decompiled call form its content uses (with the
 * composer and changed bits): the spotlight sheet is screens.UiHelpers.ChallengeSheet, the screen's
 * sheet scaffold is screens.UiHelpers.ModalSheet.
 */
package misc

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.graphics.Shape
import app.eltavan.EltaVanState
import app.eltavan.SpotLightDialogData
import screens.UiHelpers
import y0.m

object SheetComposables {
    /** ChallengeSheet(spotlight data, state, onEvent, onChallenge, onDismissRequest, onSecondaryAction). */
    @JvmStatic
    fun reportSheet(
        target: SpotLightDialogData?, state: EltaVanState, onEvent: Function1<Any?, Any?>, onChallenge: Function1<Any?, Any?>,
        onDismissRequest: Function0<Any?>, onSecondaryAction: Function1<Any?, Any?>, composer: m, changed: Int,
    ) = UiHelpers.ChallengeSheet(target, state, { onEvent(it) }, { onChallenge(it) }, { onDismissRequest() }, { onSecondaryAction(it) })

    /** ModalSheet in its decompiled form. */
    @JvmStatic
    fun bottomSheetScaffold(
        sheetContent: Function3<ColumnScope, m, Int, Any?>, sheetShape: Shape?, modifier: K0.r_2?, scaffoldState: Any?, sheetSwipeEnabled: Boolean,
        topBar: Function2<m, Int, Any?>?, snackbarHost: Function3<SnackbarHostState, m, Int, Any?>?, containerColor: Long, contentColor: Long,
        showHandle: Boolean, scrollable: Boolean, onDismiss: Function0<*>?, sheetHeader: Function2<m, Int, Any?>?,
        content: Function3<PaddingValues, m, Int, Any?>, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = UiHelpers.ModalSheet(
        sheetContent, sheetShape, modifier, scaffoldState, sheetSwipeEnabled, topBar, snackbarHost, containerColor, contentColor, showHandle,
        scrollable, onDismiss, sheetHeader, content, composer, changed, changed1, defaults,
    )
}
