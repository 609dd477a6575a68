/*
 * Stand-in for the KYC SDK's picked-file model, missing from the bundled copy: a file the user
 * picked for a form's file-upload field, by its content URI and display name.
 */
package co.belrabex.hyperkyc.ui.form.models

import android.net.Uri

data class PickedFile(val uri: Uri, val name: String? = uri.lastPathSegment)
