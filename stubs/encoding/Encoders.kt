/*
 * Stand-ins for Firebase encoders' holders as the decompiled transport code uses them: the
 * encoder a backend writes with (EncoderHolder) and the protobuf-style event encoder (t writes one
 * event to a stream; here its text form).
 */
package encoding

import java.io.OutputStream

class EncoderHolder(val config: Any)

object EventEncoders {
    @JvmStatic
    val encoder = Encoder()

    class Encoder {
        fun t(message: Any?, output: OutputStream) {
            output.write(message.toString().toByteArray())
        }
    }
}
