/*
 * Supplies request and response body converters built on one shared Wrapper. Both methods look up
 * a serializer for the requested Type from the Wrapper's format, which must be an s_2 or the cast
 * throws ClassCastException. Responses wrap that serializer in a TypedHolder, and requests wrap it
 * in an h_2 along with the factory's content type.
 */
package app.serialization2

import Rf.O_2
import Rf.j_2
import Rf.k_2
import androidx.recyclerview.widget.h_2
import app.bridge.TypedHolder
import app.wrapper.Wrapper
import ff.s_2
import if_.E_2
import java.lang.reflect.Type

class KotlinConverterFactory(private val contentType: E_2,
    private val serializer: Wrapper
): j_2() {

    // Response body converter
    override fun b(type: Type, annotations: Array<Annotation>,
        retrofit: O_2): k_2 {
        val kSerializer = x5.j_2.P((serializer.format as s_2).b, type)
        return TypedHolder(kSerializer, serializer)
    }

    // Request body converter
    override fun a(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: O_2
    ): k_2 {
        // The annotations and retrofit arguments are not used, so the converter depends only on
        // the Type.
        val kSerializer = x5.j_2.P((serializer.format as s_2).b, type)
        return h_2(contentType, kSerializer, serializer)
    }
}
