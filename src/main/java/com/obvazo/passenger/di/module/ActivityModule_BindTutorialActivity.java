package com.obvazo.passenger.di.module;

import com.obvazo.passenger.ui.tutorial.TutorialActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides an entry point to {@link AndroidInjector} for {@link TutorialActivity} to the
 * {@link dagger.android.AndroidInjection}.
 *
 * <p>Binds the subcomponent's {@link AndroidInjector.Factory} for {@link TutorialActivity} into the
 * injector map, where {@link dagger.android.AndroidInjection} looks it up to inject the fields.
 */
@dagger.Module(subcomponents = ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ActivityModule_BindTutorialActivity {
    private ActivityModule_BindTutorialActivity() {}

    /**
     * The key must be the activity's own class, since lookup goes by the runtime class of the
     * instance.
     */
    @Binds
    @IntoMap
    @ClassKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialActivity> {}
    }
}
