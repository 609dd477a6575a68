/*
 * Reads the device contacts through the content resolver and stores the ones that have a phone
 * number in the view model's state. Each row whose has-phone flag is above zero gets a second
 * query on the phone table for that contact id. Only the first number found is kept. The new list
 * fully replaces the contacts in state, so contacts that have been deleted since the last call
 * disappear.
 */
package app.eltavan

import app.model.LocalContact
import android.content.ContentResolver
import android.provider.BaseColumns
import android.provider.ContactsContract

internal suspend fun EltaVanViewModel.loadContacts() {
    val contacts = mutableListOf<LocalContact>()
    val contentResolver: ContentResolver = appContext.contentResolver
    val cursor = contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        null,
        null,
        null,
        null
    )
    // A null cursor skips the loop, so an empty list still overwrites the contacts in state.
    cursor?.use {
        val idIndex =
            it.getColumnIndex(BaseColumns._ID)
        val nameIndex =
            it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
        val phoneIndex =
            it.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)

        while (it.moveToNext()) {
            val id = it.getString(idIndex)
            val name = it.getString(nameIndex)
            val phoneNumber: String? = if (it.getInt(phoneIndex) > 0) {
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                    arrayOf(id),
                    null
                )?.use { phoneCursor ->
                    if (phoneCursor.moveToNext()) {
                        // Only the first phone row is read, so a contact with several numbers
                        // keeps just one.
                        phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                    } else null
                }
            } else null

            // A contact is skipped if its has-phone flag is zero or its phone query returns null
            // or no rows.
            if (phoneNumber != null) {
                contacts.add(
                    LocalContact(
                        id = id,
                        name = name,
                        number = phoneNumber ?: ""
                    )
                )
            }
        }
    }
    contacts.toString()

    mutableState.value = mutableState.value.copy(contacts = contacts)
}
