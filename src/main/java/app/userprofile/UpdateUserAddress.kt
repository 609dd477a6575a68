/*
 * Profile event carrying a complete Address for the user.
 */
package app.userprofile

import app.model.Address

data class UpdateUserAddress(val address: Address) : ProfileEvent()
