/*
 * Renders a user's address screen in one of three exclusive modes, chosen on every composition: a
 * centred progress spinner while state.isLoading is true, a read-only summary of
 * state.userAddress with an edit button while the shared expanded flag is true, and otherwise
 * an editable form of six text fields with a submit button. The field values live in MutableState
 * holders passed in from outside, so typed text survives recomposition and the caller reads the
 * same holders. Each field's change callback and the submit action are built from those holders
 * and the onEvent and onValueChange callbacks. They are wrapped in remember, so a recomposition
 * reuses the same instance until one of its keys changes.
 */
package app.battle.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.userprofile.UserDetailState
import app.ui.shared.SharedComposables.styledButton
import callbacks.EditAddressAction
import components.LabeledTextField
import app.util3.heightDp
import app.util3.scaledDp
import formstate.LockedMode
import ui.ColorPalette
import ui.Typography

/**
 * Holds the screen's state and callbacks so the composable body can be called like a lambda that
 * takes PaddingValues. Only references are stored, so every MutableState is shared with whoever
 * built the instance. expandedState is a Ref.ObjectRef whose element is the MutableState<Boolean>
 * that chooses between the summary and the form.
 */
class FormContent(
    val state: UserDetailState,
    val expandedState: Ref.ObjectRef<MutableState<Boolean>>,
    val onEvent: Function1<Any?, Unit>,
    val titleState: MutableState<String?>,
    val onValueChange: Function1<Any?, Unit>,
    val nameState: MutableState<String?>,
    val emailState: MutableState<String?>,
    val phoneState: MutableState<String?>,
    val noteState: MutableState<String?>,
    val addressState: MutableState<String?>,
    val enabledState: State<Boolean>,
) {

    /**
     * isLoading is tested first, so loading always wins over the expanded flag. The flag is read
     * through expandedState.element.value during composition, so Compose tracks it and a change
     * recomposes into the other branch.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = ColorPalette.primary)
            }
        } else if (expandedState.element.value) {
            // Keeps the content above the keyboard while it animates in and out
            val imeBottom by animateDpAsState(
                targetValue = with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() },
                animationSpec = tween(300)
            )

            // The bottom padding comes before verticalScroll, so the keyboard height shrinks the
            // scrolling viewport instead of being added to the content. The horizontal padding
            // comes after it and insets the content inside the scroll. tween(300) makes the
            // padding follow the keyboard over 300 ms instead of jumping.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = imeBottom)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = scaledDp(25)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The block is at least heightDp(180) tall, so the edit button row below it
                // starts no higher when the address lines are short.
                Box(
                    modifier = Modifier
                        .heightIn(min = heightDp(180))
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(13))
                ) {
                    Column {
                        // Each line reads userAddress again and turns one property into text
                        // with toString(), whatever type that property has. The safe call lets the
                        // line render even when no address is returned.
                        Text(
                            text = state.userAddress?.houseDetails?.toString() ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = Typography.headingStyle,
                        )
                        Text(
                            text = state.userAddress?.streetDetails?.toString() ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = Typography.bodyStyle.copy(color = ColorPalette.secondaryText)
                        )
                        // The pincode, city and state lines set no maxLines. Unlike the house,
                        // street and landmark lines, they wrap instead of being cut off with an
                        // ellipsis.
                        Text(
                            text = state.userAddress?.pincode?.toString() ?: "",
                            style = Typography.bodyStyle.copy(color = ColorPalette.secondaryText)
                        )
                        Text(
                            text = state.userAddress?.landmark?.toString() ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = Typography.bodyStyle.copy(color = ColorPalette.secondaryText)
                        )
                        Text(
                            text = state.userAddress?.city?.toString() ?: "",
                            style = Typography.bodyStyle.copy(color = ColorPalette.secondaryText)
                        )
                        Text(
                            text = state.userAddress?.state?.toString() ?: "",
                            style = Typography.bodyStyle.copy(color = ColorPalette.secondaryText)
                        )
                    }
                }

                // Arrangement.End pushes the single edit button to the right edge, inside the same
                // scaledDp(13) inset as the address block above.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(13)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // uppercase(Locale.ROOT) makes the label's case mapping independent of the
                    // device language, so a rule such as the Turkish dotted i does not change the
                    // text. EditAddressAction receives onEvent, state, the same expandedState
                    // holder and the constant 6. It is not wrapped in remember, so a new one is
                    // built on every recomposition.
                    styledButton(
                        modifier = Modifier
                            .height(heightDp(30))
                            .width(scaledDp(90))
                            .padding(scaledDp(2)),
                        text = stringResource(2131820844).uppercase(Locale.ROOT),
                        backgroundColor = ColorPalette.primary,
                        textStyle = Typography.buttonTextStyle,
                        onClick = EditAddressAction(onEvent, state, expandedState, 6)
                    )
                }
                // The spacer and divider close the summary section. The divider spans the column
                // width minus the column's scaledDp(25) padding on each side.
                Spacer(modifier = Modifier.height(scaledDp(16)))

                HorizontalDivider(
                    thickness = scaledDp(1), color = ColorPalette.divider
                )
            }
        } else {
            // Every form field uses this one height, so all rows line up, including the two
            // half-width fields.
            val fieldHeight = 65.808.dp

            // imePadding comes after verticalScroll, so the keyboard inset becomes padding inside
            // the scrolled content. This lets the lower fields and the button scroll up above the
            // keyboard.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is read into a local so one string is shown in the field, used as a
                // remember key and passed to TextFilterLambda. A new label therefore produces a
                // new callback.
                val titleLabel = stringResource(2131821199)
                // A null state value is shown as an empty string. Every field receives the same
                // state.errorMessage result. This field is disabled only when editMode equals
                // LockedMode.
                LabeledTextField(
                    modifier = Modifier
                        .height(fieldHeight)
                        .fillMaxWidth()
                        .background(ColorPalette.fieldBackground),
                    labelStyle = Typography.inputTextStyle.copy(color = Color(ColorPalette.labelColor.toULong()), fontSize = 14.sp),
                    label = titleLabel,
                    textStyle = Typography.inputTextStyle.copy(fontSize = 12.sp),
                    value = titleState.value ?: "",
                    placeholder = stringResource(2131821229),
                    errorMessage = state.errorMessage,
                    onValueChange = remember(onEvent, titleState, onValueChange, titleLabel) {
                        // remember is keyed on every value the callback captures. A new
                        // TextFilterLambda is built only when one of those values changes;
                        // otherwise the same instance is passed on each recomposition. The
                        // trailing integer differs per field: 0 for title, 1 for name, 2 for
                        // email, 3 for address and 4 for phone.
                        TextFilterLambda(onEvent, onValueChange, titleLabel, titleState, 0)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    enabled = state.editMode != LockedMode
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Follows the title field's pattern, with nameState and the integer 1.
                val nameLabel = stringResource(2131821200)
                LabeledTextField(
                    modifier = Modifier
                        .height(fieldHeight)
                        .fillMaxWidth()
                        .background(ColorPalette.fieldBackground),
                    labelStyle = Typography.inputTextStyle.copy(color = Color(ColorPalette.labelColor.toULong()), fontSize = 14.sp),
                    label = nameLabel,
                    textStyle = Typography.inputTextStyle.copy(fontSize = 12.sp),
                    value = nameState.value ?: "",
                    placeholder = stringResource(2131821204),
                    errorMessage = state.errorMessage,
                    onValueChange = remember(onEvent, nameState, onValueChange, nameLabel) {
                        TextFilterLambda(onEvent, onValueChange, nameLabel, nameState, 1)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    enabled = state.editMode != LockedMode
                )
                Spacer(modifier = Modifier.height(24.dp))

                // Follows the title field's pattern, with emailState and the integer 2. It is also
                // disabled under LockedMode.
                val emailLabel = stringResource(2131821234)
                LabeledTextField(
                    modifier = Modifier
                        .height(fieldHeight)
                        .fillMaxWidth()
                        .background(ColorPalette.fieldBackground),
                    labelStyle = Typography.inputTextStyle.copy(color = Color(ColorPalette.labelColor.toULong()), fontSize = 14.sp),
                    label = emailLabel,
                    textStyle = Typography.inputTextStyle.copy(fontSize = 12.sp),
                    value = emailState.value ?: "",
                    placeholder = stringResource(2131821220),
                    errorMessage = state.errorMessage,
                    onValueChange = remember(onEvent, emailState, onValueChange, emailLabel) {
                        TextFilterLambda(onEvent, onValueChange, emailLabel, emailState, 2)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    enabled = state.editMode != LockedMode
                )
                Spacer(modifier = Modifier.height(24.dp))

                // The two weight(1f) boxes split the leftover width equally after the 16.dp gap.
                // For example, a 360 dp wide column loses 32 dp to padding, leaving 328; minus the
                // 16 dp gap, each half gets 156 dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        LabeledTextField(
                            modifier = Modifier
                                .height(fieldHeight)
                                .background(ColorPalette.fieldBackground),
                            labelStyle = Typography.inputTextStyle.copy(color = Color(ColorPalette.labelColor.toULong()), fontSize = 14.sp),
                            label = stringResource(2131821245),
                            textStyle = Typography.inputTextStyle.copy(fontSize = 12.sp),
                            value = noteState.value ?: "",
                            placeholder = stringResource(2131821222),
                            errorMessage = state.errorMessage,
                            onValueChange = remember(onEvent, noteState) {
                                // The note field shows a numeric keyboard. Its callback is a
                                // DigitInputHandler built from onEvent, noteState and 0 only, so
                                // it is keyed on just those two values and receives neither
                                // onValueChange nor a label.
                                DigitInputHandler(onEvent, noteState as MutableState<Any?>, 0)
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                        )
                    }

                    Box(modifier = Modifier.weight(1f)) {
                        val addressLabel = stringResource(2131821210)
                        LabeledTextField(
                            modifier = Modifier
                                .height(fieldHeight)
                                .background(ColorPalette.fieldBackground),
                            labelStyle = Typography.inputTextStyle.copy(color = Color(ColorPalette.labelColor.toULong()), fontSize = 14.sp),
                            label = addressLabel,
                            textStyle = Typography.inputTextStyle.copy(fontSize = 12.sp),
                            value = addressState.value ?: "",
                            placeholder = stringResource(2131821221),
                            errorMessage = state.errorMessage,
                            onValueChange = remember(onEvent, addressState, onValueChange, addressLabel) {
                                // The address half uses the text keyboard and the shared
                                // TextFilterLambda pattern with addressState and the integer 3.
                                TextFilterLambda(onEvent, onValueChange, addressLabel, addressState, 3)
                            },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))

                val phoneLabel = stringResource(2131821261)
                // The phone field is the last input, so ImeAction.Done ends keyboard navigation
                // instead of moving focus on with Next.
                LabeledTextField(
                    modifier = Modifier
                        .height(fieldHeight)
                        .background(ColorPalette.fieldBackground),
                    labelStyle = Typography.inputTextStyle.copy(color = Color(ColorPalette.labelColor.toULong()), fontSize = 14.sp),
                    label = phoneLabel,
                    textStyle = Typography.inputTextStyle.copy(fontSize = 12.sp),
                    value = phoneState.value ?: "",
                    placeholder = stringResource(2131821223),
                    errorMessage = state.errorMessage,
                    onValueChange = remember(onEvent, phoneState, onValueChange, phoneLabel) {
                        // Built like the other text fields, with phoneState and the integer 4. It
                        // is keyed on the phone label, so a new label rebuilds it.
                        TextFilterLambda(onEvent, onValueChange, phoneLabel, phoneState, 4)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                )

                // The 32.dp gap, larger than the 24.dp between fields, sets the submit button
                // apart from the inputs.
                Spacer(modifier = Modifier.height(32.dp))

                // enabled is the negation of enabledState.value, so the button is clickable only
                // while that state is false. SubmitAddressAction receives onValueChange and five
                // of the field holders, and remember keyed on those same values keeps one instance
                // until one of them changes.
                styledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(66.dp),
                    text = stringResource(2131821256),
                    enabled = !enabledState.value,
                    backgroundColor = ColorPalette.buttonBackground,
                    rounded = true,
                    cornerRadius = 12.dp,
                    elevation = 6.dp,
                    onClick = remember(onValueChange, titleState, nameState, emailState, noteState, addressState, phoneState) {
                        SubmitAddressAction(onValueChange, titleState, nameState, emailState, noteState, addressState, phoneState)
                    }
                )
                // Adds space equal to the navigation bar height after the button, so the end of
                // the scrolled content can sit above the system bar.
                Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        }
    }

}
