/*
 * Enumerates the three game modes as plain constants, without a serialization annotation.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class GameModeCode {
    Practice, Tournament, OneVsOne
}
