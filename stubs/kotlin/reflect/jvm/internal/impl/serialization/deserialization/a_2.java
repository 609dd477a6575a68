/*
 * Stand-in for a class R8 merged under kotlin-reflect's package (obfuscated name a_2): r is
 * Kotlin's String.format(format, *args) helper over the first count arguments; h puts a prefix
 * before a number, k joins two strings
 * and s starts a StringBuilder with one, g builds first + a + second + b, j appends a number and a
 * string to a builder, p appends a flag and a closing text and returns the whole (Kotlin's
 * string-template helpers); A checks two parameters that must not be null (Kotlin's
 * checkNotNullParameter, with the changed bits R8 passed along).
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import java.util.Arrays;

public final class a_2 {
    /** Ends four groups of the composer, innermost first (a Compose outline R8 merged here). */
    public static void C(y0.m composer, boolean a, boolean b, boolean c, boolean d) {
        composer.q(a);
        composer.q(b);
        composer.q(c);
        composer.q(d);
    }

    public static void A(Number changed, Object first, String firstName, Object second, String secondName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
    }

    /** prefix + value + suffix (a string-template helper). */
    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value (a string-template helper). */
    public static String h(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String g(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    public static String j(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends four pieces to a builder and returns the whole (a string-template helper). */
    public static String m(String first, String second, String third, String fourth, StringBuilder builder) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Checks the message parameter and builds the snackbar event for it (an R8 outline merged here).
     * A host may load this kotlin.* package outside the app's class loader (Robolectric does), so
     * the event is the app's class, found through the calling thread's loader, and typed by the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T> T x(Object checked, String name, String message, boolean success) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checked, name);
        try {
            return (T) Class.forName("challenge.ShowSnackBar", true, Thread.currentThread().getContextClassLoader())
                    .getConstructor(String.class, boolean.class).newInstance(message, success);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A builder holding the three strings in turn (a string-template helper). */
    public static StringBuilder t(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder s(String start) {
        return new StringBuilder(start);
    }

    public static String p(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The element fromEnd places before the list's end, 1 being the last (Kotlin's list helper). */
    public static Object e(int fromEnd, java.util.List list) {
        return list.get(list.size() - fromEnd);
    }

    public static String r(Object[] args, int count, String format, String message) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
