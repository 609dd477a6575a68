/*
 * The bottom sheet shown on the friends-challenge screen (GameChallengeState.bottomSheet).
 */
package app.friends3

interface BottomSheetState
