/*
 * Injects a BaseActivity's two dependencies in turn. The Android injector goes in through
 * DaggerAppCompatActivity's static helper, then the view model factory is assigned straight into
 * the activity's field. The injector keeps providers rather than values, so each injectMembers
 * call fetches whatever the providers return at that moment. The activity must be injected before
 * any code reads viewModelFactory; MainActivity's observeUpcomingReservation, for one, builds view
 * models with it.
 */
package com.obvazo.passenger.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected field, after DaggerAppCompatActivity's own injector.
 */
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, DB>> {
  /**
   * Supplies the dispatching injector that DaggerAppCompatActivity's own field receives.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the activity uses to build its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The generic parameters are inferred at the call site, so one injector class serves every VM
   * and DB pairing.
   */
  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<VM, DB>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, DB> instance) {
    // The parent class's field is filled first, then BaseActivity's own, following the class
    // hierarchy from top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(
      BaseActivity<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
    // This direct field write requires viewModelFactory to be non-private in BaseActivity, because
    // Java forbids access to another class's private field.
    instance.viewModelFactory = viewModelFactory;
  }
}
