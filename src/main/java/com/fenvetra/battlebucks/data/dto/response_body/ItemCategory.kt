/*
 * Two item categories; declaration order gives CHARACTER ordinal 0 and CHARACTER_PART ordinal 1.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class ItemCategory {
    /**
     * A whole character.
     */
    CHARACTER,

    /**
     * A part of a character.
     */
    CHARACTER_PART
}
