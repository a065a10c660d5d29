/*
 * Supplies MainRepository objects through Dagger's Factory interface; the factory holds no state,
 * so create() reuses one static instance.
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private static final MainRepository_Factory INSTANCE = new MainRepository_Factory();

  @Override
  public MainRepository get() {
    // Every call constructs a separate repository; any sharing must come from the caller.
    return new MainRepository();
  }

  public static MainRepository_Factory create() {
    return INSTANCE;
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
