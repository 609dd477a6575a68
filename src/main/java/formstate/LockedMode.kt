/*
 * The address form's locked edit mode: while UserDetailState.editMode is LockedMode, the house,
 * street and landmark fields show their values but cannot be edited.
 */
package formstate

object LockedMode
