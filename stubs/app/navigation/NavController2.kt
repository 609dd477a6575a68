/*
 * Stand-in name for navigation's NavController under a pseudo-package a decompiled lifecycle
 * observer uses (the headless navigation's O3.y_2, whose host state and back stack it updates).
 */
package app.navigation

typealias NavController2 = O3.y_2
