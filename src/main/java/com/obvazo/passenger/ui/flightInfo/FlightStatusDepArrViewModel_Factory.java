/*
 * Creates FlightStatusDepArrViewModel objects for Dagger, each wrapping an ApiRepository obtained
 * from the Provider held since construction.
 */
package com.obvazo.passenger.ui.flightInfo;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusDepArrViewModel_Factory implements Factory<FlightStatusDepArrViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public FlightStatusDepArrViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlightStatusDepArrViewModel get() {
    // The repository is fetched at call time, not at factory creation, so each view model gets
    // whatever the provider returns then.
    return new FlightStatusDepArrViewModel(repositoryProvider.get());
  }

  public static FlightStatusDepArrViewModel_Factory create(
      Provider<ApiRepository> repositoryProvider) {
    return new FlightStatusDepArrViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a supplied repository, without going through any provider.
   */
  public static FlightStatusDepArrViewModel newInstance(ApiRepository repository) {
    return new FlightStatusDepArrViewModel(repository);
  }
}
