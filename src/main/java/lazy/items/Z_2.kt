/*
 * Restart lambda of UiUtilsKt.BackendStateProvider (kind 0): composes the provider again with the
 * captured content.
 */
package lazy.items

class Z_2(private val content: G0.s_2, private val changed: Int, private val kind: Int) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        when (kind) {
            0 -> app.ui.common.BackendStateProvider(content, composer, y0.d_2.P(changed or 1))
            else -> throw IllegalStateException("lazy.items.Z_2 has no kind $kind")
        }
    }
}
