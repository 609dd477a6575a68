/*
 * Stand-in for Guava's ImmutableList.asImmutableList(array, length).
 */
package collect;

public final class ImmutableSeq {
    public static <E> ArrayBackedSeq<E> ofArray(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // A zero count still gives a new wrapper here, not Guava's shared empty list.
        return new ArrayBackedSeq<>(items, count);
    }
}
