/*
 * Dagger factory for MainViewModel: it holds a provider of MainRepository, and get() takes a fresh
 * value from that provider on every call and hands it to newInstance, the same constructor path
 * callers use directly. create only wraps the provider.
 */
package com.obvazo.passenger.ui.main;

import com.obvazo.passenger.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainViewModel over its repository. Each get() creates a new view model.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  public static MainViewModel newInstance(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
