package com.obvazo.passenger.di.module;

import com.obvazo.passenger.ui.offline.OfflineActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides an entry point to {@link AndroidInjector} for {@link OfflineActivity} to the
 * {@link dagger.android.AndroidInjection}.
 *
 * <p>Binds the subcomponent's {@link AndroidInjector.Factory} for {@link OfflineActivity} into the
 * injector map, where {@link dagger.android.AndroidInjection} looks it up to inject the fields.
 */
@dagger.Module(subcomponents = ActivityModule_BindOfflineActivity.OfflineActivitySubcomponent.class)
public abstract class ActivityModule_BindOfflineActivity {
    private ActivityModule_BindOfflineActivity() {}

    /**
     * Keyed by OfflineActivity.class; injecting an OfflineActivity looks up this entry, and a
     * duplicate key is rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(OfflineActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineActivitySubcomponent.Factory builder);

    /**
     * Listed in the module's subcomponents, which lets its Factory be injected without another
     * provider.
     */
    @Subcomponent
    public interface OfflineActivitySubcomponent extends AndroidInjector<OfflineActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfflineActivity> {}
    }
}
