/*
 * Singleton mode passing 0 and 3 to ChallengeFormatter. Equality is by type alone and hashCode is
 * constant, so every PracticeMode is interchangeable with the shared instance.
 */
package app.game2;

import modes.ChallengeFormatter;

public final class PracticeMode extends ChallengeFormatter {
   public static final PracticeMode instance = new PracticeMode(0, 3);

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof PracticeMode) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1008436928;
   }

   @Override
   public final String toString() {
      return "PracticeMode";
   }

   public PracticeMode(int first, int second) {
      super(first, second);
   }
}
