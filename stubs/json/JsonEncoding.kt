/*
 * Stand-ins for Firebase encoders' JSON data encoder as the CCT backend uses it: its
 * configuration (encoders by class, the fallback, whether nulls are skipped) and the context that
 * writes one object. Objects without a registered encoder are written through org.json.
 */
package json

import encodingerror.EncodingFailure
import java.io.Writer
import org.json.JSONObject

/** An encoder's registered encoders, the fallback and whether nulls are skipped. */
open class JsonEncoder(
    val objectEncoders: Map<Class<*>, Any>,
    val valueEncoders: Map<Class<*>, Any>,
    val fallbackEncoder: Any?,
    val ignoreNulls: Boolean,
)

class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, Any>,
    val valueEncoders: Map<Class<*>, Any>,
    val fallbackEncoder: Any?,
    val ignoreNulls: Boolean,
)

class JsonEncoderContext(
    val writer: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, Any>,
    private val fallbackEncoder: Any?,
    private val ignoreNulls: Boolean,
) {
    fun encode(value: Any?): JsonEncoderContext {
        when (value) {
            null -> if (!ignoreNulls) writer.write("null")
            is Map<*, *> -> writer.write(JSONObject(value).toString())
            is CharSequence, is Number, is Boolean -> writer.write(JSONObject.quote(value.toString()))
            else -> throw EncodingFailure("Couldn't find encoder for type ${value.javaClass.canonicalName}")
        }
        return this
    }

    /** encode under the name the decompiled serializer calls it. */
    fun add(value: Any?): JsonEncoderContext = encode(value)

    /** The writer, as the decompiled serializer names it. */
    val jsonWriter: Writer get() = writer

    fun finish() {
        writer.flush()
    }
}

/** kotlinx-serialization's Json.Default, under the name the decompiled converters give it. */
object JsonCodec {
    @JvmField
    val DEFAULT: ff.s_2 = ff.c_2.d
}
