/*
 * Renders the composable blocks of the battle screens: a login form, a username form, dialog and
 * report sheets, a feed list, a challenge card, a sticky header, a bottom bar, an
 * incoming-challenge sheet and a sheet host. All of them go through one Function3 whose invoke
 * switches on kind. Each block gets its layout scope or padding as the first argument and reads
 * everything else from five untyped slots (model, callback, secondaryCallback, extra, state),
 * casting them to the types that block expects. The secondary constructors fill those slots in the
 * order the kind 5, 6, 7 and 9 renderers cast them. Click and input handlers are wrapped in action
 * objects held with remember, so they are rebuilt only when their keyed inputs change. Nothing is
 * kept between calls: every value comes from the slots or from composition locals at render time.
 */
package app.battle.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.accept.AcceptChallengeAction
import login.ButtonState
import app.auth.LoginFormState
import app.bar.BottomBarUiState
import app.buttons.GradientButton
import app.buttons.PrimaryButton
import app.cards.ChallengeProgressCard
import app.challenge.ChallengeUiState
import dialogs.AppDialogs.ConfirmDialog as BattleAlertDialog
import app.components.BattleHeader
import app.components.DetailsInputContent
import app.components.SelectionListContent
import androidx.compose.material3.BottomSheetDefaults
import app.controller.BarController
import app.decline.DeclineChallengeAction
import app.dialog.InfoButton
import app.dialogstate.DialogUiState
import app.dialogstate.ExitBattleDialog
import app.dialogstate.LeaveBattleDialog
import app.dialogstate.NoInternetDialog
import app.feed.FeedUiState
import app.feedui.FeedListContent
import app.host.SheetsState
import images.ImageViews.ResourceImage
import challenge.NavGraphState as IncomingChallengeState
import challenge.ChallengeViewModel as IncomingChallengeViewModel
import app.input.InputField
import app.inputactions.DoneAction
import app.join.JoinAction
import app.navigate.NavigateSheetAction
import app.actions.NoOpAction
import app.reasons.ReasonClickAction
import app.report.ReportSheetState
import app.report.ReportStep
import app.reportactions.ReportAction
import app.reportactions.ReportSubmitAction
import app.reportback.ReportBackAction
import app.reportcallbacks.ReportCallbackAction
import app.reportui.ReasonsList
import app.reportui.ReportConfirmContent
import app.shareactions.ChallengeAction
import app.shared.BattleComposables
import app.shared.EventAction
import app.shared.EventWithArgAction
import app.sheetactions.HideSheetAction
import app.sheetactions.SheetEventAction
import app.sheets.IncomingChallengeSheet
import app.sheets.SheetHost
import app.stateactions.StateResetAction
import app.stateactions.StateUpdateAction
import status.TournamentStatus as ChallengeStatus
import app.text.StrokedText
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.AppTypography
import app.username.UsernameSelectionState as UsernameFormState
import androidx.navigation.NavController as AppNavigator
import app.util.ThrottledClick
import app.util.appContext
import app.util3.heightDp as scaledHeight
import app.util3.heightDp as scaledHeightOf
import app.util3.scaledSp
import app.util3.scaledSp as scaledSpOf
import app.util3.widthDp as scaledWidth
import app.util3.widthDp as scaledWidthOf
import app.valueactions.ValueChangeAction
import app.widgets.AnimatedBottomBar
import app.widgets.NoInternetContent
import com.fenvetra.battlebucks.data.dto.response_body.IncomingChallengeResponse
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * Content blocks of the battle screens; [kind] selects the block that [invoke] renders
 * with the captured values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class BattleScreenContent(
    val model: Any?,
    val callback: Any?,
    val secondaryCallback: Any?,
    val extra: Any?,
    val state: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds kind 9. scrollState goes to model, onEvent to callback, onValueChange to
     * secondaryCallback, focusRequester to extra and formState to state, which is the order
     * renderCursorNavGraph casts them in. The parameter order differs from the slot order, so
     * building kind 9 through the primary constructor needs this same reordering.
     */
    constructor(
        scrollState: ScrollState,
        formState: UsernameFormState,
        onEvent: Function1<*, *>,
        onValueChange: Function1<*, *>,
        focusRequester: FocusRequester,
    ) : this(scrollState, onEvent, onValueChange, focusRequester, formState, 9)

    /**
     * Builds kind 5. uiState, onEvent, onBack, bannerVisible and headerState land in model,
     * callback, secondaryCallback, extra and state, matching the casts in renderStickyHeader even
     * though the parameters arrive in a different order.
     */
    constructor(
        uiState: ChallengeUiState,
        onBack: Function0<*>,
        headerState: MutableState<*>,
        bannerVisible: State<*>,
        onEvent: Function1<*, *>,
    ) : this(uiState, onEvent, onBack, bannerVisible, headerState, 5)

    /**
     * Builds kind 6. uiState, onEvent, onNavigate, code and scope fill the five slots in the order
     * renderChallengeCard casts them: the code string goes to extra and the scope to state.
     */
    constructor(
        uiState: ChallengeUiState,
        onEvent: Function1<*, *>,
        code: String,
        scope: CoroutineScope,
        onNavigate: Function1<*, *>,
    ) : this(uiState, onEvent, onNavigate, code, scope, 6)

    /**
     * Builds kind 7. controller, onEvent, onSecondaryEvent, barState and selection fill the slots
     * in the order renderBottomBar casts them.
     */
    constructor(
        controller: BarController,
        barState: BottomBarUiState,
        selection: MutableIntState,
        onEvent: Function1<*, *>,
        onSecondaryEvent: Function1<*, *>,
    ) : this(controller, onEvent, onSecondaryEvent, barState, selection, 7)

    /**
     * Kind 4 shows an alert dialog that quotes the challenge entry fee twice: once in a formatted
     * message and once in an annotated message with a coin icon drawn inline.
     */
    @Composable
    private fun ColumnScope.renderScaffold() {
        val uiState = model as ChallengeUiState
        val onEvent = callback as (Any?) -> Unit
        val onNavigate = secondaryCallback as (Any?) -> Unit
        val scope = extra as CoroutineScope
        val sheetState = state as SheetState
        val title = stringResource(2131821734)
        val heading = stringResource(2131821741)
        // A missing details object or entry fee yields 0, so the dialog still renders with a zero
        // fee instead of failing.
        val message = stringResource(2131821736, uiState.details?.entryFee ?: 0)
        // Appends the label, a space, the coin placeholder, then a space and the fee in body style
        // with the coin color. For a fee of 50 it reads as the label, the icon, then " 50".
        val annotatedMessage = buildAnnotatedString {
            append(stringResource(2131821795) + " ")
            appendInlineContent("coin")
            withStyle(AppTypography.body().toSpanStyle().copy(color = AppColors.Coin)) {
                append(" " + (uiState.details?.entryFee ?: 0))
            }
        }
        // The map key must equal the id given to appendInlineContent, or the placeholder stays
        // empty. The icon box is 16 scaled sp square and centered vertically on the text line.
        val inlineContent = mapOf(
            "coin" to InlineTextContent(
                Placeholder(scaledSpOf(16), scaledSpOf(16), PlaceholderVerticalAlign.Center),
                BattleComposables.coinIcon,
            ),
        )
        // Keyed on every input it captures, so the confirm action is rebuilt rather than left
        // holding a stale state, scope or sheet when any of them changes.
        val onConfirm = remember(onEvent, uiState, onNavigate, scope, sheetState) {
            JoinAction(onEvent, uiState, onNavigate, scope, sheetState, 1)
        }
        // Dismissing hides the sheet through the same scope and sheet state. It is rebuilt only
        // when one of those two changes.
        val onDismiss = remember(scope, sheetState) { HideSheetAction(scope, sheetState, 3) }
        BattleAlertDialog(
            title = title,
            titleColor = AppColors.DialogAccent,
            heading = heading,
            message = message,
            showIcon = true,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            actionText = "",
            showCloseButton = true,
            inlineContent = inlineContent,
            annotatedMessage = annotatedMessage,
        )
    }

    /**
     * Kind 5 renders a list item that stacks a 250 dp header with an info button, an animated
     * division banner, and a row with a heading and a clickable "Division" label.
     */
    @Composable
    private fun LazyItemScope.renderStickyHeader() {
        val uiState = model as ChallengeUiState
        val onEvent = callback as (Any?) -> Unit
        val onBack = secondaryCallback as () -> Unit
        val bannerVisible = extra as State<Boolean>
        val headerState = state as MutableState<Any?>
        Column(modifier = Modifier.background(AppColors.Background, RectangleShape)) {
            Column {
                Box(modifier = Modifier.fillMaxWidth().height(250.dp)) {
                    // remember without keys keeps the action built on first composition, so it
                    // keeps the first headerState even if a different one is passed later. The
                    // info click below behaves the same way.
                    val onHeaderChange = remember { StateUpdateAction(headerState, 24) }
                    BattleHeader(null, uiState, onBack, onHeaderChange)
                    val onInfoClick = remember { NoOpAction.INSTANCE as () -> Unit }
                    // zIndex 10 draws the button above the header in the same Box. The offset
                    // moves it 10 dp right and 10 dp up from the bottom-left corner.
                    InfoButton(
                        Modifier.align(Alignment.BottomStart).offset(10.dp, (-10).dp).zIndex(10f),
                        onInfoClick,
                    )
                }
            }
            // Reading bannerVisible.value here ties the banner's enter and exit animation to that
            // State, so this block recomposes whenever it flips.
            androidx.compose.animation.AnimatedVisibility(
                visible = bannerVisible.value,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = BattleComposables.divisionBanner,
            )
            // Horizontal padding scales with the screen width relative to a 393.02 dp reference width.
            val screenWidthPx = appContext.resources.displayMetrics.widthPixels.toFloat()
            // Worked example: a 1080 px wide screen at density 2.75 is about 392.7 dp wide, which
            // gives 16 × 392.7 / 393.02 ≈ 15.99 dp of side padding. Wider screens get
            // proportionally more.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = (16 * (screenWidthPx / appContext.resources.displayMetrics.density) / 393.01999).dp,
                        vertical = 8.dp,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(2131821250), style = AppTypography.heading())
                // The weighted spacer takes all the free width, so the heading sits at the start
                // and the label at the end despite the centered arrangement.
                Spacer(modifier = Modifier.weight(1f))
                val onDivisionClick = remember(onEvent) { EventAction(3, onEvent) }
                // The copy replaces the base TextPrimary color, so the label is drawn in Primary
                // with a Background-colored stroke around it.
                StrokedText(
                    modifier = Modifier.clickable(onClick = onDivisionClick),
                    text = "Division",
                    style = TextStyle(
                        color = AppColors.TextPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W900,
                        fontFamily = AppFonts.display,
                    ).copy(color = AppColors.Primary),
                    textAlign = TextAlign.Center,
                    strokeColor = AppColors.Background,
                )
            }
        }
    }

    /**
     * Kind 6 derives progress, attempts and start and end state from uiState.details and hands
     * them to ChallengeProgressCard together with three click actions.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderChallengeCard() {
        val uiState = model as ChallengeUiState
        val onEvent = callback as (Any?) -> Unit
        val onNavigate = secondaryCallback as (Any?) -> Unit
        val code = extra as String
        val scope = state as CoroutineScope
        val details = uiState.details
        // Each missing value gets a default so the card can render without details: current 0,
        // stage 1, max attempts 1 and attempts used 0.
        val current = details?.progress?.current ?: 0
        // The stored stage is shifted by one for display, so a stage of 0 shows as 1 and a stage
        // of 2 shows as 3.
        val stage = (details?.progress?.stage ?: 0) + 1
        val maxAttempts = details?.maxAttempts ?: 1
        val attemptsUsed = details?.attemptsUsed ?: 0
        // A concluded challenge is always ended. Otherwise it counts as ended only when endsAt
        // exists and lies in the past, and missing details or a missing endsAt count as not ended.
        // Example: an endsAt ten minutes ago gives a negative duration, so isEnded is true.
        val isEnded = if (details == null || details.status != ChallengeStatus.CONCLUDED) {
            val endsAt = details?.endsAt
            if (endsAt != null) {
                val time = ZonedDateTime.parse(endsAt, DateTimeFormatter.ISO_DATE_TIME)
                // Both timestamps are compared with the clock at the moment this block composes.
                // Nothing here re-checks them as time passes, so isEnded and notStarted change
                // only when the block recomposes.
                val duration = Duration.between(ZonedDateTime.now(), time)
                duration.toString()
                duration.isNegative
            } else {
                false
            }
        } else {
            true
        }
        val startsAt = details?.startsAt
        // A start time that fails to parse is logged and treated as 0 ms, so the card shows the
        // challenge as already started. A missing start time gives the same result.
        val millisUntilStart = if (startsAt != null) {
            try {
                val time = ZonedDateTime.parse(startsAt, DateTimeFormatter.ISO_DATE_TIME)
                Duration.between(ZonedDateTime.now(), time).toMillis()
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        } else {
            0L
        }
        // Only a strictly positive wait counts as not started. A start two hours ahead gives
        // 7,200,000 ms and true; a start now or earlier gives false.
        val notStarted = millisUntilStart > 0L
        val entryFee = details?.entryFee ?: 0
        val onPrimaryClick = remember(onEvent) { EventAction(4, onEvent) }
        // Keyed on code, so the action always carries the code currently held in extra.
        val onCodeAction = remember(onEvent, code) { EventWithArgAction(0, code, onEvent) }
        // Keyed on uiState as well, so the challenge action is rebuilt with the latest state
        // whenever it changes.
        val onChallengeClick = remember(uiState, onEvent, scope, onNavigate) {
            ChallengeAction(7, uiState, scope, onNavigate, onEvent)
        }
        ChallengeProgressCard(
            Modifier.fillMaxWidth().wrapContentHeight(),
            current,
            maxAttempts,
            stage,
            attemptsUsed,
            notStarted,
            uiState.reward,
            entryFee,
            isEnded,
            uiState.banner,
            onPrimaryClick,
            onCodeAction,
            onChallengeClick,
        )
    }

    /**
     * Kind 7 places AnimatedBottomBar at the bottom of the available height and sends its two
     * click events through the two callbacks.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderBottomBar() {
        val controller = model as BarController
        val onEvent = callback as (Any?) -> Unit
        val onSecondaryEvent = secondaryCallback as (Any?) -> Unit
        val barState = extra as BottomBarUiState
        val selection = state as MutableIntState
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Takes all spare height above the bar, which pushes the bar to the bottom of the
            // Column.
            Spacer(modifier = Modifier.weight(1f))
            val content = barState.content
            val onPrimary = remember(onEvent) { EventAction(5, onEvent) }
            // Built on onSecondaryEvent rather than onEvent, so the two bar actions can reach
            // different handlers.
            val onSecondary = remember(onSecondaryEvent) { EventAction(6, onSecondaryEvent) }
            AnimatedBottomBar(controller, content, selection, onPrimary, onSecondary)
        }
    }

    /**
     * Kind 8 shows IncomingChallengeSheet for the pending challenge, with accept, decline and
     * close actions.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderIncomingChallenge() {
        val incomingState = model as IncomingChallengeState
        val navigator = callback as AppNavigator
        val context = secondaryCallback as Context
        val viewModel = extra as IncomingChallengeViewModel
        val visibleState = state as MutableState<Any?>
        // Precondition: incomingState.challenge must be non-null whenever this kind renders,
        // because a null value makes !! throw a NullPointerException.
        val challenge: IncomingChallengeResponse = incomingState.incomingChallengeResponse!!
        // visibleState is captured but is not a key, so the action keeps the first visibleState it
        // saw. The close action below has no keys and keeps its first one too.
        val onAccept = remember(navigator, context, viewModel) {
            AcceptChallengeAction(6, navigator, context, viewModel, visibleState)
        }
        val onDecline = remember(viewModel) { DeclineChallengeAction(viewModel, 0) }
        val onClose = remember { StateResetAction(visibleState, 23) }
        IncomingChallengeSheet(null, onAccept, onDecline, onClose, challenge)
    }

    /**
     * Kind 9 renders a full-screen form: a background image, a logo, one text field bound to
     * formState, and a submit button, all scrolled by the caller's scrollState.
     */
    @Composable
    private fun renderCursorNavGraph(paddingValues: PaddingValues) {
        val scrollState = model as ScrollState
        val onEvent = callback as (Any?) -> Unit
        val onValueChange = secondaryCallback as (Any?) -> Unit
        val focusRequester = extra as FocusRequester
        val formState = state as UsernameFormState
        // The caller's padding insets both the background image and the scrolling form.
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Image(
                painter = painterResource(2131231514),
                contentDescription = stringResource(2131820662),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The scroll state comes from the constructor, so the caller can read or drive the
            // scroll position. imePadding after verticalScroll adds the keyboard height inside the
            // scrolled content, which lets the button be scrolled above the keyboard.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = scaledHeight(15.54))
                    .verticalScroll(scrollState)
                    .imePadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This gap is a fixed 340 dp, unlike the scaled gaps below, so it does not grow or
                // shrink with the screen.
                Spacer(modifier = Modifier.height(340.dp))
                Image(
                    painter = painterResource(2131231597),
                    contentDescription = stringResource(2131820993),
                    modifier = Modifier.width(scaledWidth(223.75824)).height(scaledHeight(95.056)),
                    contentScale = ContentScale.FillBounds,
                )
                Spacer(modifier = Modifier.height(scaledHeight(18.28)))
                Text(text = stringResource(2131821768), style = AppTypography.body())
                Spacer(modifier = Modifier.height(scaledHeight(48.69)))
                val fieldModifier = Modifier
                    .height(scaledHeight(65.808))
                    .fillMaxWidth()
                    .background(AppColors.FieldBackground, RectangleShape)
                val label = stringResource(2131820781)
                val value = formState.username
                // ImeAction.Done makes the keyboard show a Done key, and keyboardActions below
                // routes that key to DoneAction.
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                val onDone = remember(onEvent) { DoneAction(1, onEvent) }
                val keyboardActions = KeyboardActions(onDone = onDone)
                // The placeholder is always shown upper-cased, however the string resource is
                // written.
                val placeholder = stringResource(2131821022).uppercase()
                // Each edit reaches onValueChange and onEvent through one action, which is rebuilt
                // if either callback changes.
                val onChange = remember(onValueChange, onEvent) { ValueChangeAction(onValueChange, onEvent, 13) }
                InputField(
                    modifier = fieldModifier,
                    label = label,
                    value = value,
                    placeholder = placeholder,
                    errorMessage = formState.usernameError,
                    onValueChange = onChange,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    focusRequester = focusRequester,
                )
                Spacer(modifier = Modifier.height(scaledHeight(8.69)))
                Spacer(modifier = Modifier.weight(1f))
                val buttonModifier = Modifier.fillMaxWidth().height(scaledHeight(39.89143))
                val buttonText = stringResource(2131820742)
                // Disabled gives a disabled, non-loading button. Loading keeps the button enabled
                // but shows the loading state. Any other state gives a normal enabled button.
                val buttonState = formState.buttonState
                val isLoading = buttonState == ButtonState.Loading
                val enabled = buttonState != ButtonState.Disabled
                val onSubmit = remember(onEvent) { EventAction(7, onEvent) }
                PrimaryButton(
                    modifier = buttonModifier,
                    containerColor = AppColors.Primary,
                    text = buttonText,
                    enabled = enabled,
                    isLoading = isLoading,
                    onClick = onSubmit,
                )
                Spacer(modifier = Modifier.height(scaledHeight(22.44)))
            }
        }
    }

    /**
     * Dispatches on kind and passes p1 as the scope or padding the chosen block needs; p2 and p3
     * are never read. Each branch casts the slots to its own types, so a slot of the wrong type
     * throws ClassCastException at that cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            // Kind 0 renders the login screen. state is a MutableState<Boolean> that decides
            // whether the email form is shown, and extra is the field's FocusRequester.
            0 -> {
                val paddingValues = p1 as PaddingValues
                val formState = model as LoginFormState
                val onEvent = callback as (Any?) -> Unit
                val onNavigate = secondaryCallback as (Any?) -> Unit
                val focusRequester = extra as FocusRequester
                val showForm = state as MutableState<Boolean>
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    Image(
                        painter = painterResource(2131231514),
                        contentDescription = stringResource(2131820662),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Spacing follows the screen height. On an 800 dp tall screen the content
                    // starts 240 dp down (30%), and a 48 dp gap (6%) follows the logo.
                    val screenHeightDp = LocalConfiguration.current.screenHeightDp
                    // The top padding comes after verticalScroll, so it is part of the scrolled
                    // content and scrolls away with it.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(top = (screenHeightDp * 0.3f).dp)
                            .padding(horizontal = scaledWidth(18.28))
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .imePadding(),
                    ) {
                        Image(
                            painter = painterResource(2131231513),
                            contentDescription = stringResource(2131820661),
                            modifier = Modifier.width(scaledWidth(252.9164)).height(scaledHeight(95.48558)),
                            contentScale = ContentScale.FillBounds,
                        )
                        Spacer(modifier = Modifier.height((screenHeightDp * 0.06).dp))
                        // While showForm is false, only the logo and the switch row below are
                        // shown. Flipping it recomposes and inserts the label, field, button and
                        // divider.
                        if (showForm.value) {
                            Text(
                                text = stringResource(2131820854),
                                style = AppTypography.label().copy(color = AppColors.Label),
                            )
                            Spacer(modifier = Modifier.height(scaledHeightOf(12)))
                            val fieldModifier = Modifier
                                .height(scaledHeight(65.808))
                                .fillMaxWidth()
                                .background(AppColors.FieldBackground, RectangleShape)
                            val value = formState.email
                            val textStyle = TextStyle(
                                fontSize = scaledSpOf(14),
                                fontWeight = FontWeight.W800,
                                fontFamily = AppFonts.display,
                            ).copy(color = AppColors.TextPrimary, textAlign = TextAlign.Start)
                            val placeholder = stringResource(2131820845)
                            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                            val buttonState = formState.buttonState
                            // The field is locked while a request is loading, so the value can't
                            // change mid-submit. The button uses only the Disabled state to turn
                            // off.
                            val fieldEnabled = buttonState != ButtonState.Loading
                            // Edits are routed through both onEvent and onNavigate, and the action
                            // is rebuilt if either changes.
                            val onChange = remember(onEvent, onNavigate) { ValueChangeAction(onEvent, onNavigate, 1) }
                            InputField(
                                modifier = fieldModifier,
                                textStyle = textStyle,
                                value = value,
                                placeholder = placeholder,
                                errorMessage = formState.error,
                                onValueChange = onChange,
                                keyboardOptions = keyboardOptions,
                                enabled = fieldEnabled,
                                focusRequester = focusRequester,
                            )
                            Spacer(modifier = Modifier.height(scaledHeightOf(29)))
                            val buttonModifier = Modifier
                                .padding(bottom = scaledHeightOf(17))
                                .fillMaxWidth()
                                .height(scaledHeight(66.265))
                            val buttonText = stringResource(2131821011)
                            val buttonTextStyle = AppTypography.body().copy(color = AppColors.TextPrimary)
                            // The button turns off only for Disabled. While Loading it stays
                            // enabled but shows progress.
                            val buttonEnabled = buttonState != ButtonState.Disabled
                            val isLoading = buttonState == ButtonState.Loading
                            val onSubmit = remember(onEvent, onNavigate) { BattleActions(onEvent, onNavigate, 0) }
                            GradientButton(
                                modifier = buttonModifier,
                                containerColor = AppColors.FieldBackground,
                                text = buttonText,
                                textStyle = buttonTextStyle,
                                enabled = buttonEnabled,
                                isLoading = isLoading,
                                showShadow = true,
                                cornerRadius = 12.dp,
                                borderWidth = 0.dp,
                                onClick = onSubmit,
                            )
                            Spacer(modifier = Modifier.height(scaledHeight(17.59)))
                            // This is the divider: a 0.6 dp line that fades to nearly transparent
                            // white at both ends. A caption is centered over it; its Background
                            // fill hides the line behind the text, and its -8 offset lifts it onto
                            // the line.
                            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(0.6.dp)
                                        .background(
                                            Brush.horizontalGradient(
                                                listOf(
                                                    Color.White.copy(alpha = 0.07f),
                                                    AppColors.TextPrimary,
                                                    Color.White.copy(alpha = 0.07f),
                                                ),
                                            ),
                                        ),
                                )
                                Text(
                                    text = stringResource(2131821293),
                                    modifier = Modifier
                                        .background(AppColors.Background, RectangleShape)
                                        .padding(horizontal = scaledWidthOf(16), vertical = scaledWidthOf(2))
                                        .align(Alignment.Center)
                                        .offset(y = scaledHeightOf(-8)),
                                    style = AppTypography.caption().copy(color = AppColors.Outline),
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(scaledHeight(17.59)))
                        // This row is outside the showForm check, so it stays visible whether or
                        // not the form is shown.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Keyed on both callbacks, so a new pair of handlers gives a new
                            // action. The Row below makes the whole bordered box the tap target.
                            val onSwitchClick = remember(onEvent, onNavigate) { BattleActions(onEvent, onNavigate, 1) }
                            Row(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .clip(RectangleShape)
                                    .background(AppColors.Background, RectangleShape)
                                    .border(scaledWidthOf(1), AppColors.Outline, RectangleShape)
                                    // Ignores repeated taps within 500 ms.
                                    .composed(factory = ThrottledClick(500L, onSwitchClick, true))
                                    .padding(horizontal = scaledWidthOf(8), vertical = scaledHeightOf(14)),
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                ResourceImage(modifier = Modifier.size(scaledWidthOf(17)), resId = 2131231248)
                                Spacer(modifier = Modifier.width(scaledWidthOf(4)))
                                Text(
                                    text = stringResource(2131821678),
                                    style = AppTypography.label().copy(color = AppColors.TextPrimary),
                                )
                            }
                        }
                    }
                }
            }

            // Kind 1 picks the dialog body from dialogState.dialog. Exit and Leave dialogs get an
            // alert with a heading, a message, a shared note and confirm text; NoInternetDialog
            // gets a retry screen; any other value renders nothing.
            1 -> {
                p1 as ColumnScope
                val dialogState = model as DialogUiState
                val onEvent = callback as (Any?) -> Unit
                val onNavigate = secondaryCallback as (Any?) -> Unit
                val scope = extra as CoroutineScope
                val sheetState = state as SheetState
                val dialog = dialogState.dialog
                if (dialog is ExitBattleDialog) {
                    val heading = stringResource(2131821296)
                    val message = stringResource(2131821295)
                    val note = stringResource(2131821486)
                    val actionText = stringResource(2131821294)
                    // Confirm and dismiss capture the same four inputs and differ only by the code
                    // passed to SheetEventAction (2 and 3 here, 4 and 5 for the leave dialog).
                    // Those codes are what tell the two buttons apart.
                    val onConfirm = remember(onEvent, onNavigate, scope, sheetState) {
                        SheetEventAction(onEvent, onNavigate, scope, sheetState, 2)
                    }
                    val onDismiss = remember(onEvent, onNavigate, scope, sheetState) {
                        SheetEventAction(onEvent, onNavigate, scope, sheetState, 3)
                    }
                    BattleAlertDialog(
                        title = "",
                        heading = heading,
                        message = message,
                        note = note,
                        onConfirm = onConfirm,
                        onDismiss = onDismiss,
                        actionText = actionText,
                    )
                } else if (dialog is NoInternetDialog) {
                    // Retry captures only onNavigate and the sheet, not onEvent.
                    val onRetry = remember(onNavigate, scope, sheetState) {
                        NavigateSheetAction(onNavigate, scope, sheetState, 3)
                    }
                    NoInternetContent(null, onRetry)
                } else if (dialog is LeaveBattleDialog) {
                    val heading = stringResource(2131820805)
                    val message = stringResource(2131820807)
                    val note = stringResource(2131821486)
                    val actionText = stringResource(2131820806)
                    val onConfirm = remember(onEvent, onNavigate, scope, sheetState) {
                        SheetEventAction(onEvent, onNavigate, scope, sheetState, 4)
                    }
                    val onDismiss = remember(onEvent, onNavigate, scope, sheetState) {
                        SheetEventAction(onEvent, onNavigate, scope, sheetState, 5)
                    }
                    BattleAlertDialog(
                        title = "",
                        heading = heading,
                        message = message,
                        note = note,
                        onConfirm = onConfirm,
                        onDismiss = onDismiss,
                        actionText = actionText,
                    )
                }
            }

            // Kind 2 renders a full-size LazyColumn whose items come from FeedListContent, built
            // from the feed state, both callbacks, a label and the sheet. p1 must be PaddingValues
            // or the cast throws.
            2 -> {
                p1 as PaddingValues
                val feedState = model as FeedUiState
                val onEvent = callback as (Any?) -> Unit
                val onNavigate = secondaryCallback as (Any?) -> Unit
                val scope = extra as CoroutineScope
                val sheetState = state as SheetState
                val label = stringResource(2131821598)
                // Keyed on all six inputs, so LazyColumn receives the same content object across
                // recompositions until one of them changes.
                val content = remember(feedState, onEvent, onNavigate, label, scope, sheetState) {
                    FeedListContent(feedState, onNavigate, label, onEvent, scope, sheetState)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = content,
                )
            }

            // Kind 3 renders the report sheet. A fixed-height body under the handle shows one step
            // of the report flow, and a header overlaid at the top-left shows a close icon and the
            // title for the current step.
            3 -> {
                p1 as ColumnScope
                val reportState = model as ReportSheetState
                val onEvent = callback as (Any?) -> Unit
                val onNavigate = secondaryCallback as (Any?) -> Unit
                val scope = extra as CoroutineScope
                // state holds a dismiss function in this kind. It is called from the body when the
                // step matches none of the handled cases.
                val onDismiss = state as () -> Unit
                // Haptic feedback and the view are read from composition locals here so that the
                // close action in the reasons step can use them.
                val hapticFeedback = LocalHapticFeedback.current
                val view = LocalView.current
                Box {
                    Column {
                        BottomSheetDefaults.DragHandle()
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(scaledHeightOf(464))
                                .background(AppColors.SheetBackground, RectangleShape)
                                .windowInsetsPadding(WindowInsets.navigationBars),
                        ) {
                            reportState.step.toString()
                            val step = reportState.step
                            // The remember calls sit inside each branch, so moving to another step
                            // drops that step's actions, and returning to it rebuilds them.
                            when (step) {
                                is ReportStep.Reasons -> {
                                    // Also keyed on reportState, so a new report state rebuilds
                                    // the click action with the current step data.
                                    val onReasonClick = remember(onEvent, reportState, onNavigate) {
                                        ReasonClickAction(onEvent, reportState, onNavigate)
                                    }
                                    val onClose = remember(onEvent, hapticFeedback, view) {
                                        ReportAction(onEvent, hapticFeedback, view, 14)
                                    }
                                    ReasonsList(step.options, onReasonClick, onClose)
                                }
                                is ReportStep.Details -> {
                                    // The hint is passed into the submit action and is one of its
                                    // keys, so a different hint string rebuilds the action.
                                    val hint = stringResource(2131820719)
                                    val onTextChange = remember(onNavigate) { ReportCallbackAction(24, onNavigate) }
                                    val onSubmit = remember(onEvent, hint) { ReportSubmitAction(4, hint, onEvent) }
                                    DetailsInputContent(onTextChange, onSubmit)
                                }
                                is ReportStep.Selection -> {
                                    val onItemClick = remember(onNavigate) { ReportCallbackAction(25, onNavigate) }
                                    val onBack = remember(onNavigate) { ReportBackAction(23, onNavigate) }
                                    // The selection step passes its items and the currently
                                    // selected entry to SelectionListContent.
                                    SelectionListContent(step.items, step.selected, onItemClick, onBack)
                                }
                                is ReportStep.Confirm -> {
                                    val onConfirm = remember(scope, onNavigate, reportState) {
                                        ReportAction(scope, onNavigate, reportState, 15)
                                    }
                                    val onSelect = remember(onNavigate) { ReportCallbackAction(26, onNavigate) }
                                    ReportConfirmContent(null, onConfirm, onSelect)
                                }
                                else -> onDismiss()
                            }
                        }
                    }
                    // Drawn after the Column in the same Box, so the header sits on top of the
                    // sheet body. The end padding of 136 scaled units keeps it out of the right
                    // side.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(end = scaledWidthOf(136)),
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = scaledWidthOf(10), top = scaledHeight(20.11)),
                        ) {
                            Row {
                                val onClose = remember(onEvent, onNavigate) { BattleActions(onEvent, onNavigate, 16) }
                                // The icon is 15 dp and shifted 4 dp down to line up with the
                                // title text. Its click runs BattleActions built with both
                                // callbacks.
                                Icon(
                                    painter = painterResource(2131231003),
                                    contentDescription = stringResource(2131820619),
                                    modifier = Modifier
                                        .size(15.dp)
                                        .offset(y = 4.dp)
                                        .clickable(onClick = onClose),
                                    tint = Color.White,
                                )
                                Spacer(modifier = Modifier.width(scaledWidthOf(11)))
                                val step = reportState.step
                                // This when has no else, so it must cover every ReportStep case to
                                // compile; each step shows its own title.
                                val title = when (step) {
                                    is ReportStep.Reasons -> stringResource(2131820645)
                                    is ReportStep.Details -> stringResource(2131820644)
                                    is ReportStep.Selection -> stringResource(2131820643)
                                    is ReportStep.Confirm -> stringResource(2131820641)
                                }
                                // Font size and line height use scaledSp, so the title scales with
                                // the screen like the other scaled values.
                                Text(
                                    text = title,
                                    style = TextStyle(
                                        color = AppColors.Title,
                                        fontSize = scaledSp(21.94),
                                        fontWeight = FontWeight.ExtraLight,
                                        fontFamily = AppFonts.body,
                                        lineHeight = scaledSp(21.34),
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            // Kinds 4 to 9 call the private renderers with p1 cast to the scope each one extends,
            // or to the padding that kind 9 takes.
            4 -> (p1 as ColumnScope).renderScaffold()

            5 -> (p1 as LazyItemScope).renderStickyHeader()

            6 -> (p1 as AnimatedVisibilityScope).renderChallengeCard()

            7 -> (p1 as AnimatedVisibilityScope).renderBottomBar()

            8 -> (p1 as AnimatedVisibilityScope).renderIncomingChallenge()

            9 -> renderCursorNavGraph(p1 as PaddingValues)

            else -> {
                // Any kind outside 0 to 9 lands here. SheetHost receives the SheetsState and four
                // composable slots, one from each remaining field.
                p1 as ColumnScope
                SheetHost(
                    model as SheetsState,
                    callback as @Composable () -> Unit,
                    secondaryCallback as @Composable () -> Unit,
                    extra as @Composable () -> Unit,
                    state as @Composable () -> Unit,
                )
            }
        }
        // The result is always Unit; invoke is called only for the composition it performs.
        return Unit
    }
}
