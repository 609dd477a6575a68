/*
 * What a found match opens: the Unity game (UnityGame) or the web game (WebGame), each with the
 * data it starts from.
 */
package app.screen

abstract class GameScreen
