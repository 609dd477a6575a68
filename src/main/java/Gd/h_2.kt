/*
 * Restart lambda of UiUtilsKt.NameRequestCard: composes the request card again with its captured
 * texts, flags and callbacks, and the caller's defaults mask.
 */
package Gd

class h_2(
    private val companyInfo: String?,
    private val name: String,
    private val timePassed: String,
    private val isVerified: Boolean,
    private val isFailed: Boolean,
    private val isEdited: Boolean,
    private val onIgnoreClick: () -> Unit,
    private val onAcceptClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        app.ui.common.NameRequestCard(
            companyInfo, name, timePassed, isVerified, isFailed, isEdited, onIgnoreClick, onAcceptClick, composer,
            y0.d_2.P(changed or 1), defaults
        )
    }
}
