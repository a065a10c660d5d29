/*
 * Builds FlightInfoViewModel instances for Dagger, taking the ApiRepository from an injected
 * provider each time an instance is requested.
 */
package com.obvazo.passenger.ui.flightInfo;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightInfoViewModel_Factory implements Factory<FlightInfoViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public FlightInfoViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlightInfoViewModel get() {
    // Queries the provider on every call; whether callers share one repository depends on how that
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static FlightInfoViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new FlightInfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller has already resolved, with no provider
   * involved.
   */
  public static FlightInfoViewModel newInstance(ApiRepository repository) {
    return new FlightInfoViewModel(repository);
  }
}
