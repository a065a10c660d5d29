/*
 * Dagger factory for TripViewModel, the view model type the trip guide popups use. get() pulls a
 * TripRepository from the stored provider each time and constructs a new view model. create wraps
 * a provider in a factory.
 */
package com.obvazo.passenger.ui.trip;

import com.obvazo.passenger.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripViewModel_Factory implements Factory<TripViewModel> {
  private final Provider<TripRepository> repositoryProvider;

  public TripViewModel_Factory(Provider<TripRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TripViewModel get() {
    // Calls the constructor directly rather than going through newInstance; both build the view
    // model the same way.
    return new TripViewModel(repositoryProvider.get());
  }

  public static TripViewModel_Factory create(
      Provider<TripRepository> repositoryProvider) {
    return new TripViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a given repository, for callers outside the provider path.
   */
  public static TripViewModel newInstance(TripRepository repository) {
    return new TripViewModel(repository);
  }
}
