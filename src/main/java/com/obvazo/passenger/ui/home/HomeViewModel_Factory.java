/*
 * Builds HomeViewModel objects for Dagger's Factory interface. get() resolves an ApiRepository
 * from the stored provider and passes it to newInstance. create() only wraps the provider for
 * later calls.
 */
package com.obvazo.passenger.ui.home;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public HomeViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks the provider again, so its scope decides whether view models share a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  public static HomeViewModel newInstance(ApiRepository repository) {
    return new HomeViewModel(repository);
  }
}
