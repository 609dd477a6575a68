/*
 * Stateless singleton AppUtils subtype. Type-only equality and a constant hashCode make any
 * WaitingInLobby interchangeable with the shared instance, and toString returns its name.
 */
package app.game2;

import app.ui6.AppUtils;

public final class WaitingInLobby extends AppUtils {
   public static final WaitingInLobby instance = new WaitingInLobby();

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof WaitingInLobby) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1507815278;
   }

   @Override
   public final String toString() {
      return "WaitingInLobby";
   }
}
