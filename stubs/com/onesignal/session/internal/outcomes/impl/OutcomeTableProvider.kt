/*
 * Stand-in for OneSignal v5's outcome table provider (obfuscated name o_2), which the SDK's
 * database takes to upgrade its outcome tables.
 */
package com.onesignal.session.internal.outcomes.impl

class OutcomeTableProvider

typealias o_2 = OutcomeTableProvider
