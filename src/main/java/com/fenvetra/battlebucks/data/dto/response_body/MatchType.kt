/*
 * Three match kinds; None is ordinal zero, Realtime one, Challenge two.
 */
package com.fenvetra.battlebucks.data.dto.response_body

enum class MatchType {None,Realtime,Challenge}
