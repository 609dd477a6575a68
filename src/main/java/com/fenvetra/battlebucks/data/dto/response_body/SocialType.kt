/*
 * Social platforms, each paired with the text held in displayName.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class SocialType(val displayName : String) {
    INSTAGRAM("instagram"),
    DISCORD("discord"),
    X("X.COM")
}
