/*
 * The bottom sheet shown on the play-now screen: game or friend selection.
 */
package game.match

interface BottomSheetState2
