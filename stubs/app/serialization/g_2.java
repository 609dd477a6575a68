/*
 * Stand-in for kotlinx-serialization: app.serialization.g_2 is the decompiled Java files' name of
 * the @Serializable annotation on the Java route objects (their serializer comes from their own
 * serializer() method, not from the plugin).
 */
package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface g_2 {
}
