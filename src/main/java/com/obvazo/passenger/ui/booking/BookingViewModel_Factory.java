/*
 * Creates BookingViewModel objects for Dagger, each built around a bookingRepository drawn from
 * the Provider given when the factory is made.
 */
package com.obvazo.passenger.ui.booking;

import com.obvazo.passenger.repository.bookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<bookingRepository> repositoryProvider;

  public BookingViewModel_Factory(Provider<bookingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingViewModel get() {
    // Asks the provider for a repository on every call, so whether view models share one depends
    // on that provider.
    return new BookingViewModel(repositoryProvider.get());
  }

  public static BookingViewModel_Factory create(
      Provider<bookingRepository> repositoryProvider) {
    return new BookingViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and wraps a repository the caller already holds.
   */
  public static BookingViewModel newInstance(bookingRepository repository) {
    return new BookingViewModel(repository);
  }
}
