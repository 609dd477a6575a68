/*
 * Pairs one BetBlackDatabase_Impl with a new RewardConverters and a MultiEntityInsertAdapter built
 * from this registry and that database.
 */
package app.data;

import com.fenvetra.battlebucks.data.database.BetBlackDatabase_Impl;

import app.converters.RewardConverters;

public final class DaoRegistry {
    public final BetBlackDatabase_Impl database;
    public final RewardConverters converters;
    public final MultiEntityInsertAdapter dao;

    public DaoRegistry(BetBlackDatabase_Impl database) {
        this.database = database;
        this.converters = new RewardConverters();
        // this reaches the adapter before dao is assigned, while converters is already set.
        this.dao = new MultiEntityInsertAdapter(this, database);
    }
}
