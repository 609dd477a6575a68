/*
 * A plain enum of opponent kinds, in the declared order None, Random, Friendly.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class OpponentType {
    None,
    Random,
    Friendly
}
