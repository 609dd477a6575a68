/*
 * Stand-in for Dagger's internal Provider (obfuscated name): the javax.inject.Provider that the
 * generated graph hands around.
 */
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
