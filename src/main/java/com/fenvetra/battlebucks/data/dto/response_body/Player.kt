/*
 * Serializable player counts; missing tries or entries fields decode as null.
 */
package com.fenvetra.battlebucks.data.dto.response_body

import kotlinx.serialization.Serializable

@Serializable
data class Player(
    val tries: Int? = null,
    val entries: Int? = null
)
