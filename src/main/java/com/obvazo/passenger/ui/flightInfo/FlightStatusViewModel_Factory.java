/*
 * Creates FlightStatusViewModel objects for Dagger; each one receives an ApiRepository pulled from
 * the Provider kept in the factory.
 */
package com.obvazo.passenger.ui.flightInfo;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusViewModel_Factory implements Factory<FlightStatusViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public FlightStatusViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlightStatusViewModel get() {
    // Calls the provider on each request, so a new view model is made every time while repository
    // sharing follows the provider.
    return new FlightStatusViewModel(repositoryProvider.get());
  }

  public static FlightStatusViewModel_Factory create(
      Provider<ApiRepository> repositoryProvider) {
    return new FlightStatusViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs from an explicit repository, leaving the provider out entirely.
   */
  public static FlightStatusViewModel newInstance(ApiRepository repository) {
    return new FlightStatusViewModel(repository);
  }
}
