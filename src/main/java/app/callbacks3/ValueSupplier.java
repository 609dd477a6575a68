/*
 * Supplies a value from a pager state (j0.d_2) on demand, with the kind given at construction
 * choosing the computation.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function0;

import y0.g0_2;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final j0.d_2 store;

    public ValueSupplier(j0.d_2 challengeDataStore, int i) {
        this.kind = i;
        this.store = challengeDataStore;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.store.currentValue();
            case 1:
                return this.store.currentValue();
            case 2:
                return this.store.currentValue();
            case 3:
                return this.store.currentValue();
            case 4:
                // Lowers 1.0 by 30% of the offset fraction's magnitude, so the sign does not
                // matter: 0 gives 1.0, 0.5 or -0.5 gives 0.85, and 1 or -1 gives 0.7.
                return Float.valueOf(1.0f - (Math.abs(((g0_2) this.store.positionState.offsetFraction).getFloatValue()) * 0.3f));
            case 5:
                return this.store.currentValue();
            default:
                return this.store.currentValue();
        }
    }
}
