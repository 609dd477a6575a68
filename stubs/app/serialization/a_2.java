/*
 * Stand-in for kotlinx-serialization: app.serialization.a_2 is the decompiled Java files' name of
 * KSerializer, the type their serializer() methods return. Java cannot see a Kotlin typealias, so
 * it is a subinterface; a serializer the Java files return implements it.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public interface a_2<T> extends KSerializer<T> {
}
