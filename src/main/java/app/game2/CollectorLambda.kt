/*
 * Suspending function that accepts any CollectorValue and does nothing with it.
 */
package app.game2

import app.billing.CollectorValue

internal suspend fun collectValue(value: CollectorValue<*>) {}
