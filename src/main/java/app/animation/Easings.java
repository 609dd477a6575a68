/*
 * Shared constants: three AnimationDefaultsAlt instances, each built from four float parameters, a linear easing,
 * and one DispatchListener built with 0. As static finals, every user gets the same objects.
 */
package app.animation;

public abstract class Easings {
   public static final AnimationDefaultsAlt FAST_OUT_SLOW_IN = new AnimationDefaultsAlt(0.4F, 0.0F, 0.2F, 1.0F);
   public static final AnimationDefaultsAlt LINEAR_OUT_SLOW_IN = new AnimationDefaultsAlt(0.0F, 0.0F, 0.2F, 1.0F);
   public static final AnimationDefaultsAlt FAST_OUT_LINEAR_IN = new AnimationDefaultsAlt(0.4F, 0.0F, 1.0F, 1.0F);
   public static final androidx.compose.animation.core.Easing linear = fraction -> fraction;
   public static final DispatchListener DEFAULT_LISTENER = new DispatchListener(0);
}
