/*
 * Serializable postal address; id may be omitted, while landmark must be present but may be null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val id: String? = null,
    val houseDetails: String,
    val streetDetails: String,
    val landmark: String?,
    val pincode: String,
    val city: String,
    val state: String
)
