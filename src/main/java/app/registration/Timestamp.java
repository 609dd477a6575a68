/*
 * Holds one immutable long time value in the field nanos.
 */
package app.registration;

public final class Timestamp {
   public final long nanos;

   public Timestamp(long nanos) {
      this.nanos = nanos;
   }
}
