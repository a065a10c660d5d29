/*
 * Dagger factory for SelectCalendarViewModel over an ApiRepository provider. Each get() takes a
 * repository from the provider and builds a new view model with it, as newInstance does for a
 * repository passed in. create only wraps the provider in a factory.
 */
package com.obvazo.passenger.ui.selectCalendar;

import com.obvazo.passenger.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCalendarViewModel_Factory implements Factory<SelectCalendarViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public SelectCalendarViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectCalendarViewModel get() {
    return new SelectCalendarViewModel(repositoryProvider.get());
  }

  public static SelectCalendarViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new SelectCalendarViewModel_Factory(repositoryProvider);
  }

  public static SelectCalendarViewModel newInstance(ApiRepository repository) {
    return new SelectCalendarViewModel(repository);
  }
}
