package com.obvazo.passenger.di.module;

import com.obvazo.passenger.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides an entry point to {@link AndroidInjector} for {@link MainActivity} to the
 * {@link dagger.android.AndroidInjection}.
 *
 * <p>Binds the subcomponent's {@link AndroidInjector.Factory} for {@link MainActivity} into the
 * injector map, where {@link dagger.android.AndroidInjection} looks it up to inject the fields.
 */
@dagger.Module(subcomponents = ActivityModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_BindMainActivity {
    /**
     * Private so the module is never instantiated; Dagger only reads its abstract bindings.
     */
    private ActivityModule_BindMainActivity() {}

    /**
     * The MainActivity.class key allows one entry per class; binding the same key twice is
     * rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Listed in the module's subcomponents, so its Factory can be injected into the binding above.
     */
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
