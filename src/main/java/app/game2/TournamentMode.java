/*
 * Singleton mode passing 1 and 3 to ChallengeFormatter. Its first argument is the only one
 * differing from the practice and one-versus-one modes. Equality is by type alone and hashCode is
 * constant.
 */
package app.game2;

import modes.ChallengeFormatter;

public final class TournamentMode extends ChallengeFormatter {
   public static final TournamentMode instance = new TournamentMode(1, 3);

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof TournamentMode) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1643769874;
   }

   @Override
   public final String toString() {
      return "TournamentMode";
   }

   public TournamentMode(int first, int second) {
      super(first, second);
   }
}
