/*
 * Supplies TutorialViewModel instances for Dagger: create wraps a repository provider in a
 * factory, and newInstance builds a view model from a repository already in hand, which get() also
 * uses.
 */
package com.obvazo.passenger.ui.tutorial;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TutorialViewModel from the same repository type HomeViewModel uses. Each get() creates
 * a new view model.
 */
public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public TutorialViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    // The provider is asked on every call, so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TutorialViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new TutorialViewModel_Factory(repositoryProvider);
  }

  public static TutorialViewModel newInstance(ApiRepository repository) {
    return new TutorialViewModel(repository);
  }
}
