/*
 * The avatar clip of the pager: AgeGateShape is R8's one class for the app's custom shapes, and
 * its kind 3 outline is the avatar's.
 */
package app.ui.shapes

typealias AvatarShape = app.battle.challenge.AgeGateShape
