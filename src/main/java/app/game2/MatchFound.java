/*
 * Stateless singleton AppUtils subtype. Type-only equality and a constant hashCode make any
 * MatchFound interchangeable with the shared instance, and toString returns its name.
 */
package app.game2;

import app.ui6.AppUtils;

public final class MatchFound extends AppUtils {
   public static final MatchFound instance = new MatchFound();

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof MatchFound) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -657798741;
   }

   @Override
   public final String toString() {
      return "MatchFound";
   }
}
