package com.obvazo.passenger.di.module

import dagger.Module

/**
 * The application's module: the activity injectors of ActivityModule.
 */
@Module(includes = [ActivityModule::class])
class AppModule
