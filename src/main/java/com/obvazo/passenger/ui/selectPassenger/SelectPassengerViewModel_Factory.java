/*
 * Dagger factory for SelectPassengerViewModel, which takes an ApiRepository. get() pulls a
 * repository from the stored provider on each call and constructs a new view model. newInstance
 * does the same construction for a repository already in hand, and create just builds the factory.
 */
package com.obvazo.passenger.ui.selectPassenger;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPassengerViewModel_Factory implements Factory<SelectPassengerViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public SelectPassengerViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectPassengerViewModel get() {
    return new SelectPassengerViewModel(repositoryProvider.get());
  }

  public static SelectPassengerViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new SelectPassengerViewModel_Factory(repositoryProvider);
  }

  public static SelectPassengerViewModel newInstance(ApiRepository repository) {
    return new SelectPassengerViewModel(repository);
  }
}
