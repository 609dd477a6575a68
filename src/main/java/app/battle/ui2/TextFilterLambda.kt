/*
 * Change handler for a text field. Each call logs AnalyticsBuilder(2), then truncates and filters
 * the raw input and writes the result into textState. It reports OnCharLimitReached with fieldName
 * when the raw input was longer than the limit. Modes 0 to 2 keep up to 100 characters found in
 * InputValidation.allowedChars; every other mode keeps up to 30 letters and whitespace characters.
 */
package app.battle.ui2

import androidx.compose.runtime.MutableState
import app.base.AnalyticsBuilder
import app.util3.InputValidation
import app.userprofile.OnCharLimitReached

class TextFilterLambda(
    private val trackEvent: (AnalyticsBuilder) -> Unit,
    private val onLimitReached: (OnCharLimitReached) -> Unit,
    private val fieldName: String,
    private val textState: MutableState<String?>,
    private val mode: Int,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        val track = trackEvent
        val onLimit = onLimitReached
        when (mode) {
            0, 1, 2 -> {
                track.invoke(AnalyticsBuilder(2))
                // Truncation comes before filtering, and the limit check uses the raw length. So
                // 120 typed characters store at most the first 100 allowed ones and report limit
                // 100, while dropped characters never trigger the report on their own.
                val newText = input.take(100)
                val filteredText = buildString {
                    newText.forEach { if (InputValidation.allowedChars.contains(it)) append(it) }
                }
                textState.value = filteredText

                // Report the limit if text was longer than 100 characters
                if (input.length > 100) {
                    onLimit.invoke(OnCharLimitReached(fieldName, 100))
                }
            }
            3 -> {
                track.invoke(AnalyticsBuilder(2))
                // For example, "Ann-Marie 2" becomes "AnnMarie ", because the hyphen and the digit
                // are dropped.
                val newText = input.take(30).filter { it.isLetter() || it.isWhitespace() }
                textState.value = newText

                if (input.length > 30) {
                    onLimit.invoke(OnCharLimitReached(fieldName, 30))
                }
            }
            else -> {
                track.invoke(AnalyticsBuilder(2))
                val newText = input.take(30).filter { it.isLetter() || it.isWhitespace() }
                textState.value = newText

                if (input.length > 30) {
                    onLimit.invoke(OnCharLimitReached(fieldName, 30))
                }
            }
        }
    }
}
