/*
 * Supplies TripRepository objects through Dagger's Factory interface; the stateless factory is
 * shared through create() rather than rebuilt.
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class TripRepository_Factory implements Factory<TripRepository> {
  private static final TripRepository_Factory INSTANCE = new TripRepository_Factory();

  @Override
  public TripRepository get() {
    // Constructs a new repository each time instead of reusing a previous one.
    return new TripRepository();
  }

  public static TripRepository_Factory create() {
    return INSTANCE;
  }

  public static TripRepository newInstance() {
    return new TripRepository();
  }
}
