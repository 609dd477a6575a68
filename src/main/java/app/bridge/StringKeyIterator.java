/*
 * Read-only iterator that casts each element of a wrapped iterator to String; delegate must be set
 * before use, and remove always throws.
 */
package app.bridge;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {

    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
