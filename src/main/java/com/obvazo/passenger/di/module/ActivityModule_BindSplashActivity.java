package com.obvazo.passenger.di.module;

import com.obvazo.passenger.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides an entry point to {@link AndroidInjector} for {@link SplashActivity} to the
 * {@link dagger.android.AndroidInjection}.
 *
 * <p>Binds the subcomponent's {@link AndroidInjector.Factory} for {@link SplashActivity} into the
 * injector map, where {@link dagger.android.AndroidInjection} looks it up to inject the fields.
 */
@dagger.Module(subcomponents = ActivityModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityModule_BindSplashActivity {
    private ActivityModule_BindSplashActivity() {}

    /**
     * The subcomponent Factory itself is stored under SplashActivity.class, widened to Factory<?>
     * for the map.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        /**
         * Dagger supplies this factory; each create call builds a new subcomponent that injects
         * one SplashActivity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
