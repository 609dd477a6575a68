/*
 * The name the DI graph gives the view model it builds for key Md.b from the tracker and the
 * preferences: the player's profile view model (the dashboard's profile tab).
 */
package app.di

typealias HomeTabViewModel = app.profile.ProfileViewModel
