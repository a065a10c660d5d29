/*
 * Supplies LoginRepository objects through Dagger's Factory interface; with no dependencies, a
 * single static factory serves the callers of create().
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private static final LoginRepository_Factory INSTANCE = new LoginRepository_Factory();

  @Override
  public LoginRepository get() {
    // No caching: every call constructs a separate repository.
    return new LoginRepository();
  }

  public static LoginRepository_Factory create() {
    return INSTANCE;
  }

  public static LoginRepository newInstance() {
    return new LoginRepository();
  }
}
