/*
 * The story screen's moves: IntEvent goes to a story of the current page (past its last one, to the
 * next page), StoryEvent opens a page, on its first story or with goToLast on its last, and with
 * clearFirst it first closes what the screen shows.
 */
package story.screen

data class IntEvent(val index: Int) : StoryScreenEvent()

data class StoryEvent(val index: Int, val goToLast: Boolean = false, val clearFirst: Boolean = false) : StoryScreenEvent() {
    /**
     * The form the decompiled callers (app.callbacks3.ClickHandler) compiled against: Kotlin's
     * default-argument constructor with the mask of defaulted parameters second (2: goToLast,
     * 4: clearFirst, each then false).
     */
    constructor(index: Int, defaultsMask: Int, goToLast: Boolean, clearFirst: Boolean) :
        this(index, goToLast && defaultsMask and 2 == 0, clearFirst && defaultsMask and 4 == 0)
}
