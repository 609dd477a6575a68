/*
 * Stand-in for Compose's stringResource under the readable resources.Strings name some
 * decompiled files give it (z5.e_2.J in R8's names).
 */
package resources

import y0.m

object Strings {
    @JvmStatic fun load(composer: m, id: Int): String = z5.e_2.J(composer, id)
    @JvmStatic fun stringResource(composer: m, id: Int): String = z5.e_2.J(composer, id)
}
