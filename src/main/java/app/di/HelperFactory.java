/*
 * ValueProvider whose get builds a new CloseableRegistry on every call.
 */
package app.di;

import hilt.viewmodel.CloseableRegistry;

import providers.ValueProvider;

public final class HelperFactory implements ValueProvider {
    @Override
    public final Object get() {
        return new CloseableRegistry();
    }
}
