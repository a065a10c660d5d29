/*
 * Builds OfflineViewModel objects for Dagger's Factory interface. get() resolves an ApiRepository
 * from the stored provider and hands it to newInstance. create() only wraps the provider, and
 * newInstance serves callers that already hold a repository.
 */
package com.obvazo.passenger.ui.offline;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public OfflineViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfflineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OfflineViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new OfflineViewModel_Factory(repositoryProvider);
  }

  public static OfflineViewModel newInstance(ApiRepository repository) {
    return new OfflineViewModel(repository);
  }
}
