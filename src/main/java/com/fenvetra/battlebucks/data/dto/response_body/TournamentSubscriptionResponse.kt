/*
 * Subscription responses carry no usable body, so the type aliases Unit.
 */
package com.fenvetra.battlebucks.data.dto.response_body

typealias TournamentSubscriptionResponse = Unit
