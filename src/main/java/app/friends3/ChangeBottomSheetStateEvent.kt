package app.friends3

/**
 * A null bottomSheet is allowed and is copied into state as is.
 */
data class ChangeBottomSheetStateEvent(val bottomSheet: BottomSheetState?):FriendsEvent {
    override fun toString(): String = "ChangeBottomSheetState(bottomSheet=$bottomSheet)"
}
