/*
 * Makes Dagger generate a dagger.android injector for each of four activities, so each can receive
 * field injection.
 */
package com.obvazo.passenger.di.module

import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.offline.OfflineActivity
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.ui.tutorial.TutorialActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * These abstract methods are never called; Dagger reads only their return type to know which
 * activity each generated injector serves.
 */
@Module
abstract class ActivityModule {

    // Add binding methods for other activities here

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity


    @ContributesAndroidInjector
    abstract fun bindOfflineActivity(): OfflineActivity

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindTutorialActivity(): TutorialActivity
}
