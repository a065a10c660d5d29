/*
 * Supplies BaseRepository objects through Dagger's Factory interface; with no dependencies to
 * hold, create() returns one shared instance.
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  private static final BaseRepository_Factory INSTANCE = new BaseRepository_Factory();

  @Override
  public BaseRepository get() {
    // Each get() makes a fresh object, so repeated calls never return the same repository.
    return new BaseRepository();
  }

  public static BaseRepository_Factory create() {
    return INSTANCE;
  }

  public static BaseRepository newInstance() {
    return new BaseRepository();
  }
}
