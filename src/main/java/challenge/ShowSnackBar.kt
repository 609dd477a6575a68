/*
 * Event that makes the view model show a snackbar for two seconds, flagged as an error when
 * success is false.
 */
package challenge

import app.ui6.AppUtils

data class ShowSnackBar(val message: String, val success:Boolean) : AppUtils()
