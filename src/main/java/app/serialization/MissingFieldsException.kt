/*
 * Carries the names of required fields absent from the input alongside the usual message and
 * cause.
 */
package app.serialization

import kotlinx.serialization.SerializationException

/**
 * Thrown when some required properties were not provided in the input data.
 */
public class MissingFieldsException : SerializationException {
    /**
     * List of missing field names.
     */
    public val missingFields: ArrayList<String>

    /**
     * @param missingFields - missing field names.
     * @param message - exception message.
     * @param cause - corresponding cause, if any.
     */
    public constructor(
        missingFields: ArrayList<String>,
        message: String?,
        cause: MissingFieldsException?,
    ) : super(message, cause) {
        // The list reference is stored as given, so later changes by the caller show through
        // missingFields.
        this.missingFields = missingFields
    }
}
