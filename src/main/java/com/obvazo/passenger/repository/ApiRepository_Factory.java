/*
 * Supplies ApiRepository objects through Dagger's Factory interface; having no dependencies, one
 * shared stateless factory is enough.
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private static final ApiRepository_Factory INSTANCE = new ApiRepository_Factory();

  @Override
  public ApiRepository get() {
    // Builds a new repository on every call; nothing is cached here.
    return new ApiRepository();
  }

  public static ApiRepository_Factory create() {
    return INSTANCE;
  }

  public static ApiRepository newInstance() {
    return new ApiRepository();
  }
}
