/*
 * Supplies bookingRepository objects through Dagger's Factory interface; holding no dependencies,
 * it hands out one static factory from create().
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class bookingRepository_Factory implements Factory<bookingRepository> {
  private static final bookingRepository_Factory INSTANCE = new bookingRepository_Factory();

  @Override
  public bookingRepository get() {
    // Each call yields a distinct repository, as no instance is kept.
    return new bookingRepository();
  }

  public static bookingRepository_Factory create() {
    return INSTANCE;
  }

  public static bookingRepository newInstance() {
    return new bookingRepository();
  }
}
