/*
 * GameActivity under a separate class name, inheriting all its final lifecycle behavior.
 */
package com.fenvetra.battlebucks.presentation

class LandScapeGameActivity : GameActivity()
