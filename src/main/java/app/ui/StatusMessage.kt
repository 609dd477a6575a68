/*
 * A message for the shell's snackbar with its outcome; the navigation view model's ShowSnackBar
 * event under the name MainActivity's callbacks give it.
 */
package app.ui

typealias StatusMessage = challenge.ShowSnackBar
