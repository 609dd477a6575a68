/*
 * Singleton mode passing 2 and 3 to ChallengeFormatter. Equality is by type alone, so every
 * OneVOneMode equals the shared instance, which the constant hashCode keeps consistent.
 */
package app.game2;

import modes.ChallengeFormatter;

public final class OneVOneMode extends ChallengeFormatter {
   public static final OneVOneMode instance = new OneVOneMode(2, 3);

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         // Any other OneVOneMode counts as equal, since the class has no state of its own.
         return !(obj instanceof OneVOneMode) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 996683479;
   }

   @Override
   public final String toString() {
      return "OneVOneMode";
   }

   public OneVOneMode(int first, int second) {
      super(first, second);
   }
}
