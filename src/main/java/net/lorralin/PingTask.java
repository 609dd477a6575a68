/*
 * Named task that writes an HTTP/2 PING frame carrying the stored payload on the shared connection
 * writer.
 */
package net.lorralin;

import app.timing.NamedItem;

import java.io.IOException;

public final class PingTask extends NamedItem {
   public final Http2Connection connection;
   public final int streamId;
   public final long payload;

   public PingTask(String name, Http2Connection connection, int streamId, long payload) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.payload = payload;
   }

   @Override
   public final long getValue() {
      Http2Connection connection = this.connection;
      try {
         // A write IOException fails the whole connection rather than reaching the caller, and -1
         // is returned either way.
         connection.writer.writePing(this.streamId, this.payload);
      } catch (IOException e) {
         connection.failConnection(e);
      }
      return -1L;
   }
}
