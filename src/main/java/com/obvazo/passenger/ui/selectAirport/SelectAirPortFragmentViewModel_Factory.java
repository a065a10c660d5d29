/*
 * Dagger factory for SelectAirPortFragmentViewModel over a bookingRepository provider. get() asks
 * the provider for a repository on each call and calls the constructor itself, which is what
 * newInstance does for a caller that already holds a repository. create only wraps the provider.
 */
package com.obvazo.passenger.ui.selectAirport;

import com.obvazo.passenger.repository.bookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAirPortFragmentViewModel_Factory implements Factory<SelectAirPortFragmentViewModel> {
  private final Provider<bookingRepository> repositoryProvider;

  public SelectAirPortFragmentViewModel_Factory(Provider<bookingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectAirPortFragmentViewModel get() {
    return new SelectAirPortFragmentViewModel(repositoryProvider.get());
  }

  public static SelectAirPortFragmentViewModel_Factory create(Provider<bookingRepository> repositoryProvider) {
    return new SelectAirPortFragmentViewModel_Factory(repositoryProvider);
  }

  public static SelectAirPortFragmentViewModel newInstance(bookingRepository repository) {
    return new SelectAirPortFragmentViewModel(repository);
  }
}
