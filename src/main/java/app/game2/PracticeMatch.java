/*
 * Stateless singleton AppUtils subtype. Type-only equality and a constant hashCode make any
 * PracticeMatch interchangeable with the shared instance, and toString returns its name.
 */
package app.game2;

import app.ui6.AppUtils;

public final class PracticeMatch extends AppUtils {
   public static final PracticeMatch instance = new PracticeMatch();

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof PracticeMatch) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 655588764;
   }

   @Override
   public final String toString() {
      return "PracticeMatch";
   }
}
