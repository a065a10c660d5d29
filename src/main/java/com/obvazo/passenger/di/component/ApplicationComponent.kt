/*
 * Root Dagger component that injects App and combines Android injection support with the app and
 * ViewModel modules.
 */
package com.obvazo.passenger.di.component

import com.obvazo.passenger.App
import com.obvazo.passenger.di.module.AppModule
import com.obvazo.passenger.di.module.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ViewModelModule::class])
interface ApplicationComponent : AndroidInjector<App> {

    /**
     * Dagger generates this factory, and its create(app) binds the App instance into the graph.
     */
    @Component.Factory
    abstract class Factory : AndroidInjector.Factory<App>
}
