/*
 * Declares a serializable sealed type whose subtypes kotlinx.serialization encodes
 * polymorphically.
 */
package com.fenvetra.battlebucks.data.dto.request_body

import kotlinx.serialization.Serializable

@Serializable
sealed interface PlayerProfileUpdate
