/*
 * Lists four game names as enum constants, and reordering them changes each constant's ordinal.
 */
package com.fenvetra.battlebucks.data.dto.navigation_dto

enum class UNITY_GAMES {
    RingRush,
    GalacticGlide,
    DualDrive,
    ColorCube
}
