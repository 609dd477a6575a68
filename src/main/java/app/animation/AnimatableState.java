/*
 * Animated value holder readable as a MutableState. The current value lives in a ComposeState
 * created from the initial value, and getValue reads through it. The constructor also builds the
 * AnimationRunner from the spec, the converter and the initial and target values.
 */
package app.animation;

import fetchGameData.ComposeState;
import fetchGameData.ComposerUpdater;
import fetchGameData.MutableState;

public final class AnimatableState implements MutableState {
   public final EasingCurve typeConverter;
   public AnimationRunner animation;
   public boolean isRunning;
   public long lastFrameTimeNanos;
   public final AnimationScope scope;
   public Number targetValue;
   public final ComposeState valueState;
   public Number initialValue;
   public boolean hasFinished;

   public AnimatableState(AnimationScope scope, Number initialValue, Number targetValue, EasingCurve typeConverter, NoArgs animationSpec) {
      this.scope = scope;
      this.initialValue = initialValue;
      this.targetValue = targetValue;
      this.typeConverter = typeConverter;
      this.valueState = ComposerUpdater.mutableStateOf(initialValue);
      this.animation = new AnimationRunner(animationSpec, typeConverter, this.initialValue, this.targetValue, null);
   }

   @Override
   public Object getValue() {
      return this.valueState.getValue();
   }
}
