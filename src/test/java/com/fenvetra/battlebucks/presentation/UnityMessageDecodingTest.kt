/*
 * Decodes the Unity status and analytics messages with JsonUtils.json and the UnityStatus and
 * UnityAnalytics serializers. A status without a reason decodes with a null reason and survives an
 * encode and decode round trip. The nested delta and the numeric fields come through. Leaving out
 * a required field throws MissingFieldException.
 */
package com.fenvetra.battlebucks.presentation

import app.util3.JsonUtils
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The messages the Unity game sends back to GameActivity, decoded as GameActivity decodes them. */
class UnityMessageDecodingTest {
    @Test
    fun statusWithoutReasonDecodesAndRoundTrips() {
        val status = JsonUtils.json.decodeFromString(UnityStatus.serializer(), """{"status":"HOME"}""")
        assertEquals("HOME", status.status)
        assertNull(status.reason)
        // Compares by equality, so the round trip has to keep the null reason as well as the
        // status.
        assertEquals(status, JsonUtils.json.decodeFromString(UnityStatus.serializer(), JsonUtils.json.encodeToString(UnityStatus.serializer(), status)))
    }

    @Test(expected = MissingFieldException::class)
    fun statusWithoutStatusIsRejected() {
        JsonUtils.json.decodeFromString(UnityStatus.serializer(), """{"reason":"quit"}""")
    }

    @Test
    fun analyticsPayloadKeepsItsNestedDelta() {
        // The keys are out of their declared order on purpose: decoding matches fields by name,
        // not by position.
        val text = """{"key":"match_end","value":{"gamma":3,"alpha":"a","beta":"b",""" +
            """"delta":{"player":"12","opponent":"9"},"zeta":"z","eta":"e","theta":1.5,"iota":"i"}}"""
        val analytics = JsonUtils.json.decodeFromString(UnityAnalytics.serializer(), text)
        assertEquals("match_end", analytics.key)
        assertEquals(Delta("12", "9"), analytics.value.delta)
        // A tolerance of 0.0 asks for exact equality, which holds because 1.5 is exact in binary.
        assertEquals(1.5, analytics.value.theta, 0.0)
    }

    @Test(expected = MissingFieldException::class)
    fun analyticsValuesMissingAnElementAreRejected() {
        // Only gamma is given, so the other required fields of value are missing.
        JsonUtils.json.decodeFromString(UnityAnalytics.serializer(), """{"key":"k","value":{"gamma":1}}""")
    }
}
