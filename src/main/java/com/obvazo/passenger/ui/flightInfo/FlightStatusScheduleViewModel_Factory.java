/*
 * Creates FlightStatusScheduleViewModel objects for Dagger, pairing each with an ApiRepository
 * from the Provider stored when the factory is built.
 */
package com.obvazo.passenger.ui.flightInfo;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusScheduleViewModel_Factory implements Factory<FlightStatusScheduleViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public FlightStatusScheduleViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlightStatusScheduleViewModel get() {
    // Fetches the repository lazily per call; the provider decides whether the same repository is
    // reused across view models.
    return new FlightStatusScheduleViewModel(repositoryProvider.get());
  }

  public static FlightStatusScheduleViewModel_Factory create(
      Provider<ApiRepository> repositoryProvider) {
    return new FlightStatusScheduleViewModel_Factory(repositoryProvider);
  }

  /**
   * Uses the given repository as is, for callers that already have one and need no provider.
   */
  public static FlightStatusScheduleViewModel newInstance(ApiRepository repository) {
    return new FlightStatusScheduleViewModel(repository);
  }
}
