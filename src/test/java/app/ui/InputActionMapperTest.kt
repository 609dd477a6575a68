/*
 * Checks that the name-field mapper built with kind 2 sends one event per input and records one
 * tracking call per input.
 */
package app.ui

import app.base.AnalyticsBuilder
import app.profile.edit.ChangeName
import app.profile.edit.LetterOnly
import app.profile.edit.OnCharLimitReached
import org.junit.Assert.assertEquals
import org.junit.Test

/** The edit-profile name field (kind 2). */
class InputActionMapperTest {
    private val tracked = mutableListOf<Any>()
    private val events = mutableListOf<Any>()

    @Test
    fun theNameKeepsToLettersAndSpacesAndFortyCharacters() {
        val onNameChange = InputActionMapper({ tracked += it }, { events += it }, 2)
        onNameChange("Ann Lee")
        onNameChange("Ann1")
        // 41 letters is one past the limit, and the expected event carries the limit of 40, not
        // the rejected text.
        onNameChange("a".repeat(41))
        assertEquals(listOf(ChangeName("Ann Lee"), LetterOnly("Ann1"), OnCharLimitReached("name", 40, 8, false)), events)
        assertEquals(List(3) { AnalyticsBuilder() }, tracked)
    }
}
