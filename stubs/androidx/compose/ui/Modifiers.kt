/*
 * Stand-in for Compose UI's Modifier helpers in androidx.compose.ui: composed (a factory run
 * when the modifier is materialized in the composition), materialize / materializeModifier
 * and zIndex (kept as a plain element, nothing is stacked).
 */
package androidx.compose.ui

import K0.ComposedModifier
import K0.PlainElement
import androidx.compose.runtime.Composer

fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier =
    then(ComposedModifier { _, _ -> factory() })

fun Composer.materialize(modifier: Modifier): Modifier = K0.a_2.materialize(this, modifier)

fun Composer.materializeModifier(modifier: Modifier): Modifier = K0.a_2.materialize(this, modifier)

fun Modifier.zIndex(zIndex: Float): Modifier = then(PlainElement("zIndex", zIndex))
