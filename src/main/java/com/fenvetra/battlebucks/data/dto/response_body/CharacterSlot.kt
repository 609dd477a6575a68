/*
 * Lists the four slots in which a character can equip items.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class CharacterSlot {
    UPPER, LOWER, SHOES, ACCESSORY
}
