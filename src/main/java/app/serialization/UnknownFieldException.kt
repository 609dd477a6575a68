package app.serialization

import kotlinx.serialization.SerializationException

/**
 * Thrown when an unknown field is encountered.
 */
public open class UnknownFieldException : SerializationException {
    /**
     * @param message - exception message.
     */
    public constructor(message: String) : super(message)

    /**
     * @param index - index of unknown field.
     */
    public constructor(index: Int) : super("An unknown field for index $index")

    // Message-only variant; the int argument is not used.
    public constructor(message: String?, marker: Int) : super(message)
}
