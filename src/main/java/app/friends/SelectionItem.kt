/*
 * A choice picked from one of the friends screen's selection lists; the input handler
 * (app.battle.ui2.DigitInputHandler) stores the picked item and passes it on as it is.
 */
package app.friends

interface SelectionItem
