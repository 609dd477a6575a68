/*
 * The app's string lookups in app.privacy as its composables call them: getString3 is
 * stringResource (with the composer passed explicitly by R8-style callers), e_2.J is R8's name
 * for the same lookup.
 */
package app.privacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import y0.m

fun getString3(composer: m, id: Int): String = z5.e_2.J(composer, id)

@Composable
fun getString3(id: Int): String = stringResource(id)

object e_2 {
    @JvmStatic
    fun J(composer: m, id: Int): String = z5.e_2.J(composer, id)
}
