/*
 * Builds MypageViewModel objects for Dagger's Factory interface. get() resolves a MypageRepository
 * from the stored provider and passes it to newInstance. create() only wraps the provider, and
 * newInstance serves callers that already hold a repository.
 */
package com.obvazo.passenger.ui.home.mypage;

import com.obvazo.passenger.repository.MypageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MypageViewModel_Factory implements Factory<MypageViewModel> {
  private final Provider<MypageRepository> repositoryProvider;

  public MypageViewModel_Factory(Provider<MypageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MypageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MypageViewModel_Factory create(Provider<MypageRepository> repositoryProvider) {
    return new MypageViewModel_Factory(repositoryProvider);
  }

  public static MypageViewModel newInstance(MypageRepository repository) {
    return new MypageViewModel(repository);
  }
}
