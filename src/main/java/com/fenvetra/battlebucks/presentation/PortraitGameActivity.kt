/*
 * Another GameActivity subclass adding nothing; its behavior comes entirely from GameActivity.
 */
package com.fenvetra.battlebucks.presentation

class PortraitGameActivity : GameActivity()
