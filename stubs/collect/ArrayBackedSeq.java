/*
 * Stand-in for Guava's array-backed ImmutableList: the first count elements of an array.
 */
package collect;

import java.util.AbstractList;

/**
 * Only a plain AbstractList here, so ImmutableList methods such as reverse are absent.
 */
public class ArrayBackedSeq<E> extends AbstractList<E> {
    private final Object[] array;
    private final int count;

    public ArrayBackedSeq(Object[] array, int count) {
        this.array = array;
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + " out of " + count);
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return count;
    }
}
