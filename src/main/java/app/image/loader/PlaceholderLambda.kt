/*
 * Renders one of two fixed icon-and-label states as a four-argument composable function object:
 * kind 0 shows the bgremoved drawable and any other kind the error triangle, both labelled with
 * the app_loading string. Each invoke either skips the group when the composer reports no change,
 * or calls AppUtils.IconWithText with the chosen drawable and a j_2 member.
 */
package app.image.loader

import app.util4.AppUtils
import N4.D_2
import g1.j_2
import app.ui6.n_2
import y0.m
import y0.p_2
import app.privacy.e_2

/**
 * Any kind other than 0 takes the else branch, so kind 2 renders the same as kind 1.
 */
class PlaceholderLambda(private val kind: Int) :
    Function4<D_2, Any, m, Int, Unit> {

    companion object {
        /**
         * Shared instances, so callers reuse one object per look.
         */
        val placeholderInstance = PlaceholderLambda(0)
        val errorInstance = PlaceholderLambda(1)
    }

    /**
     * Skipping needs the bits under 0x81 to equal exactly 128 and D() to return true; for example,
     * changed = 129 masks to 129 and forces the content to be emitted again.
     */
    override fun invoke(scope: D_2, state: Any, composer: m, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x81) == 128 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    AppUtils.IconWithText(
                        n_2.v(app.container.R.drawable.bgremoved, composer, 0),
                        e_2.J(composer, app.container.R.string.app_loading),
                        null,
                        null,
                        j_2.a,
                        0f,
                        null,
                        composer,
                        24576,
                        108
                    )
                }
            }
            else -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x81) == 128 && (composer as p_2).D()) {
                    (composer as p_2).R()
                } else {
                    // Only the drawable and the j_2 member differ from the kind 0 call.
                    AppUtils.IconWithText(
                        n_2.v(app.container.R.drawable.flowsynth_ic_error_triangle, composer, 0),
                        e_2.J(composer, app.container.R.string.app_loading),
                        null,
                        null,
                        j_2.g,
                        0f,
                        null,
                        composer,
                        24576,
                        108
                    )
                }
            }
        }
    }
}
