/*
 * Works out how much of an HTTP/2 DATA frame is payload once padding is removed.
 */
package net.lorralin;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2;

public abstract class FramePadding {
   public static int remainingDataLength(int length, int flags, int padding) throws IOException {
      // A padded frame spends one byte on the padding length
      if ((flags & 8) != 0) {
         --length;
      }

      // For example, length 10 with the PADDED flag 8 and padding 4 gives 9 minus 4, which is 5.
      // Padding 10 would exceed 9 and throw a protocol error.
      if (padding > length) {
         throw new IOException(a_2.g(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
      } else {
         return length - padding;
      }
   }
}
