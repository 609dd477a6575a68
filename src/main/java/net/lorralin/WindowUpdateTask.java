/*
 * Named task that writes an HTTP/2 WINDOW_UPDATE for one stream with the given increment.
 */
package net.lorralin;

import app.timing.NamedItem;

import java.io.IOException;

public final class WindowUpdateTask extends NamedItem {
   public final Http2Connection connection;
   public final int streamId;
   public final int windowIncrement;

   public WindowUpdateTask(String name, Http2Connection connection, int streamId, int windowIncrement) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.windowIncrement = windowIncrement;
   }

   @Override
   public final long getValue() {
      int streamId = this.streamId;
      int windowIncrement = this.windowIncrement;
      Http2Connection connection = this.connection;
      try {
         // An IOException here is not propagated. It fails the whole connection instead, so every
         // stream on it sees the failure.
         connection.writer.writeWindowUpdate(streamId, windowIncrement, true);
      } catch (IOException e) {
         connection.failConnection(e);
      }
      // getValue always returns -1, whether the write succeeded or failed.
      return -1L;
   }
}
