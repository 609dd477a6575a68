/*
 * Disposal callback that resets its AnimatedState owner and then finishes the owner's current
 * animation. Both variants do the same, and in each the reset runs before the finish.
 */
package app.animation;

import fetchGameData.Callback;

public final class ResetAction implements Callback {
   public final int variant;
   public final AnimatedState owner;

   public ResetAction(AnimatedState owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      switch(this.variant) {
      case 0: {
         AnimatedState owner = this.owner;
         owner.reset();
         owner.animation.finish();
         return;
      }
      default: {
         AnimatedState owner = this.owner;
         owner.reset();
         owner.animation.finish();
         return;
      }
      }
   }
}
