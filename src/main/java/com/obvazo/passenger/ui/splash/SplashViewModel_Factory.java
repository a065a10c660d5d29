/*
 * Dagger factory for the splash screen's view model. The stored provider is asked for a
 * SplashRepository at every get(), and the result goes through newInstance, so direct callers and
 * the injected path share one constructor call. create merely wraps a provider.
 */
package com.obvazo.passenger.ui.splash;

import com.obvazo.passenger.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel over its repository. Each get() creates a new view model.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider);
  }

  public static SplashViewModel newInstance(SplashRepository repository) {
    return new SplashViewModel(repository);
  }
}
