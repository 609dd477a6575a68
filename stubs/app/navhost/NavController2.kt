/*
 * Stand-in name for navigation's NavHostController under a pseudo-package a decompiled screen uses
 * (the headless navigation's O3.y_2).
 */
package app.navhost

typealias NavController2 = O3.y_2
