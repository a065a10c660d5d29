/*
 * Supplies SplashRepository objects through Dagger's Factory interface; without dependencies the
 * factory is stateless and create() shares one instance.
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private static final SplashRepository_Factory INSTANCE = new SplashRepository_Factory();

  @Override
  public SplashRepository get() {
    // Nothing is remembered between calls; each returns its own new repository.
    return new SplashRepository();
  }

  public static SplashRepository_Factory create() {
    return INSTANCE;
  }

  public static SplashRepository newInstance() {
    return new SplashRepository();
  }
}
