/*
 * Supplies MypageRepository objects through Dagger's Factory interface; since nothing needs
 * injecting, create() always returns the same static factory.
 */
package com.obvazo.passenger.repository;

import dagger.internal.Factory;

public final class MypageRepository_Factory implements Factory<MypageRepository> {
  private static final MypageRepository_Factory INSTANCE = new MypageRepository_Factory();

  @Override
  public MypageRepository get() {
    // A new repository is built per call, so get() and newInstance() behave alike.
    return new MypageRepository();
  }

  public static MypageRepository_Factory create() {
    return INSTANCE;
  }

  public static MypageRepository newInstance() {
    return new MypageRepository();
  }
}
