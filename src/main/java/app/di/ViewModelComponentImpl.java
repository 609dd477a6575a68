/*
 * Component that owns 43 SwitchingProvider objects, ids 0 to 42, all created eagerly in the
 * constructor, along with the singleton component and a SavedStateHandle owner. Each provider receives the
 * singleton component, this component and its own id. Unlike the singleton component's providers,
 * none is wrapped in CachingProvider.of or HashUtils.cachedProvider, so whether a created object
 * is reused depends on SwitchingProvider alone. The count of 43 equals the number of keys
 * createViewModelMap puts in its map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import generated.ComponentMarker;

import hilt.viewmodel.ViewModelEntryPoint;

public final class ViewModelComponentImpl implements ViewModelEntryPoint, ComponentMarker {
    /**
     * Each field's number matches the id passed in the constructor, so provider0 is built with 0
     * and provider43 with 43.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    /**
     * Highest id; with ids starting at 0 this gives 44 providers in all.
     */
    public final SwitchingProvider provider43;
    /**
     * Set before any provider is created; every SwitchingProvider here receives this same
     * instance.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * The SavedStateHandle passed in, held in a final field for the whole life of this component.
     */
    public final SavedStateHandle owner;

    /**
     * Passes this to every SwitchingProvider before the constructor returns, so a provider that
     * read this component's fields while being built would find the later provider fields still
     * null.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle owner) {
        // singletonComponent and owner are assigned before any provider, so both are already set
        // when this is first handed out.
        this.singletonComponent = singletonComponent;

        this.owner = owner;
        // Providers are created in ascending id order, one per id with no gaps; adding one means a
        // new field, a new line here and the next free id, 43.
        this.provider0 = new SwitchingProvider(singletonComponent, this, 0);
        this.provider1 = new SwitchingProvider(singletonComponent, this, 1);
        this.provider2 = new SwitchingProvider(singletonComponent, this, 2);
        this.provider3 = new SwitchingProvider(singletonComponent, this, 3);
        this.provider4 = new SwitchingProvider(singletonComponent, this, 4);
        this.provider5 = new SwitchingProvider(singletonComponent, this, 5);
        this.provider6 = new SwitchingProvider(singletonComponent, this, 6);
        this.provider7 = new SwitchingProvider(singletonComponent, this, 7);
        this.provider8 = new SwitchingProvider(singletonComponent, this, 8);
        this.provider9 = new SwitchingProvider(singletonComponent, this, 9);
        this.provider10 = new SwitchingProvider(singletonComponent, this, 10);
        this.provider11 = new SwitchingProvider(singletonComponent, this, 11);
        this.provider12 = new SwitchingProvider(singletonComponent, this, 12);
        this.provider13 = new SwitchingProvider(singletonComponent, this, 13);
        this.provider14 = new SwitchingProvider(singletonComponent, this, 14);
        this.provider15 = new SwitchingProvider(singletonComponent, this, 15);
        this.provider16 = new SwitchingProvider(singletonComponent, this, 16);
        this.provider17 = new SwitchingProvider(singletonComponent, this, 17);
        this.provider18 = new SwitchingProvider(singletonComponent, this, 18);
        this.provider19 = new SwitchingProvider(singletonComponent, this, 19);
        this.provider20 = new SwitchingProvider(singletonComponent, this, 20);
        this.provider21 = new SwitchingProvider(singletonComponent, this, 21);
        this.provider22 = new SwitchingProvider(singletonComponent, this, 22);
        this.provider23 = new SwitchingProvider(singletonComponent, this, 23);
        this.provider24 = new SwitchingProvider(singletonComponent, this, 24);
        this.provider25 = new SwitchingProvider(singletonComponent, this, 25);
        this.provider26 = new SwitchingProvider(singletonComponent, this, 26);
        this.provider27 = new SwitchingProvider(singletonComponent, this, 27);
        this.provider28 = new SwitchingProvider(singletonComponent, this, 28);
        this.provider29 = new SwitchingProvider(singletonComponent, this, 29);
        this.provider30 = new SwitchingProvider(singletonComponent, this, 30);
        this.provider31 = new SwitchingProvider(singletonComponent, this, 31);
        this.provider32 = new SwitchingProvider(singletonComponent, this, 32);
        this.provider33 = new SwitchingProvider(singletonComponent, this, 33);
        this.provider34 = new SwitchingProvider(singletonComponent, this, 34);
        this.provider35 = new SwitchingProvider(singletonComponent, this, 35);
        this.provider36 = new SwitchingProvider(singletonComponent, this, 36);
        this.provider37 = new SwitchingProvider(singletonComponent, this, 37);
        this.provider38 = new SwitchingProvider(singletonComponent, this, 38);
        this.provider39 = new SwitchingProvider(singletonComponent, this, 39);
        this.provider40 = new SwitchingProvider(singletonComponent, this, 40);
        this.provider41 = new SwitchingProvider(singletonComponent, this, 41);
        this.provider42 = new SwitchingProvider(singletonComponent, this, 42);
        // Last assignment; once it runs every final field is set and the component is complete.
        this.provider43 = new SwitchingProvider(singletonComponent, this, 43);
    }
}
