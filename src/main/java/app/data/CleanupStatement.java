/*
 * Supplies the SQL text of one fixed statement picked by variant, which is set once in the
 * constructor, while the database goes to the superclass. Variants 0–1 act on billing_products, 2
 * on Game, 3 on purchase_history, 4–7 on Tournaments, 8–11 on SystemIdInfo and WorkProgress, 12–22
 * on workspec, and any other value on worktag.
 */
package app.data;

import b4.v_2;

import J9.f_2;

public final class CleanupStatement extends f_2 {
   public final int variant;

   public CleanupStatement(v_2 database, int variant) {
      super(database);
      this.variant = variant;
   }

   @Override
   public final String d() {
      // Placeholders are bound in order of appearance: for variant 3 the first ? is isAcknowledged
      // and the second is purchaseToken. Variants 1, 2, 4–7, 11, 13 and 14 take none.
      switch(this.variant) {
         case 0:
            return "DELETE FROM billing_products WHERE productId = ?";
         case 1:
            return "DELETE FROM billing_products";
         case 2:
            return "DELETE FROM Game";
         case 3:
            return "UPDATE purchase_history SET isAcknowledged = ? WHERE purchaseToken = ?";
         case 4:
            return "DELETE FROM Tournaments";
         case 5:
            return "DELETE FROM Tournaments WHERE status = 'UPCOMING'";
         case 6:
            return "DELETE FROM Tournaments WHERE status = 'ACTIVE'";
         case 7:
            return "DELETE FROM Tournaments WHERE status = 'EXPIRED'";
         case 8:
            return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
         case 9:
            return "DELETE FROM SystemIdInfo where work_spec_id=?";
         case 10:
            return "DELETE from WorkProgress where work_spec_id=?";
         case 11:
            return "DELETE FROM WorkProgress";
         case 12:
            return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
         case 13:
            return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
         case 14:
            // A workspec row in state 2, 3 or 5 is deleted only when no dependency row lists it as
            // prerequisite of a work_spec_id outside those states.
            return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
         case 15:
            // The increment happens in SQL, so a row at generation 3 becomes 4.
            return "UPDATE workspec SET generation=generation+1 WHERE id=?";
         case 16:
            return "DELETE FROM workspec WHERE id=?";
         case 17:
            return "UPDATE workspec SET state=? WHERE id=?";
         case 18:
            return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
         case 19:
            return "UPDATE workspec SET output=? WHERE id=?";
         case 20:
            return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
         case 21:
            return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
         case 22:
            return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
         // Every value outside 0–22 lands here, negatives included.
         default:
            return "DELETE FROM worktag WHERE work_spec_id=?";
      }
   }
}
