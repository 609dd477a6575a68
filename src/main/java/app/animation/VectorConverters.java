/*
 * Shared converter instances, one per value kind. Each is an EasingCurve built from a matching
 * ToVector and FromVector function of ConverterFunctions. As static finals they are created once
 * and reused, so callers such as TweenSpec refer to them directly.
 */
package app.animation;

public abstract class VectorConverters {
   public static final EasingCurve intOffsetConverter = new EasingCurve(ConverterFunctions.intOffsetToVector, ConverterFunctions.intOffsetFromVector);
   public static final EasingCurve intSizeConverter = new EasingCurve(ConverterFunctions.intSizeToVector, ConverterFunctions.intSizeFromVector);
   public static final EasingCurve dpConverter = new EasingCurve(ConverterFunctions.dpToVector, ConverterFunctions.dpFromVector);
   public static final EasingCurve floatConverter = new EasingCurve(ConverterFunctions.floatToVector, ConverterFunctions.floatFromVector);
   public static final EasingCurve offsetConverter = new EasingCurve(ConverterFunctions.offsetToVector, ConverterFunctions.offsetFromVector);
   public static final EasingCurve rectConverter = new EasingCurve(ConverterFunctions.rectToVector, ConverterFunctions.rectFromVector);
   public static final EasingCurve sizeConverter = new EasingCurve(ConverterFunctions.sizeToVector, ConverterFunctions.sizeFromVector);
   /**
    * Plain int values get their own function pair, separate from the intOffset and intSize
    * converters.
    */
   public static final EasingCurve intConverter = new EasingCurve(ConverterFunctions.intToVector, ConverterFunctions.intFromVector);
   public static final EasingCurve boundsConverter = new EasingCurve(ConverterFunctions.boundsToVector, ConverterFunctions.boundsFromVector);
}
