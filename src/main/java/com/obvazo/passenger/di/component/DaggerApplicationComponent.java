package com.obvazo.passenger.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.obvazo.passenger.App;
import com.obvazo.passenger.di.ViewModelFactory;
import com.obvazo.passenger.di.ViewModelFactory_Factory;
// until built: import com.obvazo.passenger.di.module.ActivityModule_BindMainActivity.MainActivitySubcomponent;
// until built: import com.obvazo.passenger.di.module.ActivityModule_BindOfflineActivity.OfflineActivitySubcomponent;
// until built: import com.obvazo.passenger.di.module.ActivityModule_BindSplashActivity.SplashActivitySubcomponent;
// until built: import com.obvazo.passenger.di.module.ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent;
import com.obvazo.passenger.repository.ApiRepository_Factory;
// until built: import com.obvazo.passenger.repository.LoginRepository_Factory;
// until built: import com.obvazo.passenger.repository.MainRepository_Factory;
// until built: import com.obvazo.passenger.repository.MypageRepository_Factory;
// until built: import com.obvazo.passenger.repository.SplashRepository_Factory;
// until built: import com.obvazo.passenger.repository.TripRepository_Factory;
import com.obvazo.passenger.repository.bookingRepository_Factory;
// until built: import com.obvazo.passenger.ui.base.BaseActivity_MembersInjector;
import com.obvazo.passenger.ui.booking.BookingViewModel;
import com.obvazo.passenger.ui.booking.BookingViewModel_Factory;
import com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel;
import com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel_Factory;
import com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrViewModel;
import com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrViewModel_Factory;
import com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel;
import com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel_Factory;
import com.obvazo.passenger.ui.flightInfo.FlightStatusViewModel;
import com.obvazo.passenger.ui.flightInfo.FlightStatusViewModel_Factory;
// until built: import com.obvazo.passenger.ui.home.HomeViewModel;
// until built: import com.obvazo.passenger.ui.home.HomeViewModel_Factory;
// until built: import com.obvazo.passenger.ui.home.mypage.MypageViewModel;
// until built: import com.obvazo.passenger.ui.home.mypage.MypageViewModel_Factory;
// until built: import com.obvazo.passenger.ui.login.LoginViewModel;
// until built: import com.obvazo.passenger.ui.login.LoginViewModel_Factory;
// until built: import com.obvazo.passenger.ui.main.MainActivity;
// until built: import com.obvazo.passenger.ui.main.MainViewModel;
// until built: import com.obvazo.passenger.ui.main.MainViewModel_Factory;
// until built: import com.obvazo.passenger.ui.offline.OfflineActivity;
import com.obvazo.passenger.ui.offline.OfflineViewModel;
import com.obvazo.passenger.ui.offline.OfflineViewModel_Factory;
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel;
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel_Factory;
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel;
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel_Factory;
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel;
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel_Factory;
// until built: import com.obvazo.passenger.ui.splash.SplashActivity;
// until built: import com.obvazo.passenger.ui.splash.SplashViewModel;
// until built: import com.obvazo.passenger.ui.splash.SplashViewModel_Factory;
// until built: import com.obvazo.passenger.ui.trip.TripViewModel;
// until built: import com.obvazo.passenger.ui.trip.TripViewModel_Factory;
// until built: import com.obvazo.passenger.ui.tutorial.TutorialActivity;
import com.obvazo.passenger.ui.tutorial.TutorialViewModel;
import com.obvazo.passenger.ui.tutorial.TutorialViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component created through factory().create(app). It holds the providers for the four
 * activity subcomponent factories and the view model providers. inject(app) gives App the
 * dispatcher that later hands out the activity injectors.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
// until built:   private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

// until built:   private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

// until built:   private Provider<OfflineActivitySubcomponent.Factory> offlineActivitySubcomponentFactoryProvider;

// until built:   private Provider<TutorialActivitySubcomponent.Factory> tutorialActivitySubcomponentFactoryProvider;

// until built:   private Provider<MainViewModel> mainViewModelProvider;

// until built:   private Provider<HomeViewModel> homeViewModelProvider;

// until built:   private Provider<TripViewModel> tripViewModelProvider;

  private Provider<FlightStatusViewModel> flightStatusViewModelProvider;

  private Provider<FlightStatusDepArrViewModel> flightStatusDepArrViewModelProvider;

  private Provider<FlightStatusScheduleViewModel> flightStatusScheduleViewModelProvider;

  private Provider<FlightInfoViewModel> flightInfoViewModelProvider;

// until built:   private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<OfflineViewModel> offlineViewModelProvider;

// until built:   private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<BookingViewModel> bookingViewModelProvider;

  private Provider<SelectAirPortFragmentViewModel> selectAirPortFragmentViewModelProvider;

  private Provider<SelectCalendarViewModel> selectCalendarViewModelProvider;

  private Provider<SelectPassengerViewModel> selectPassengerViewModelProvider;

  private Provider<TutorialViewModel> tutorialViewModelProvider;

// until built:   private Provider<MypageViewModel> mypageViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerApplicationComponent(App app) {
    initialize(app);
  }

  public static ApplicationComponent.Factory factory() {
    return new DaggerApplicationComponent.Factory();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Only these four activity classes have an injector factory, and any other class has no entry.
    // The raw Provider casts are needed because a Provider of a concrete subcomponent factory is
    // not a Provider<AndroidInjector.Factory<?>> under Java generics.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(/* until built: MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider, OfflineActivity.class, (Provider) offlineActivitySubcomponentFactoryProvider, TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider */);
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is empty, so nothing is looked up by class-name string. Every call builds a
    // new dispatcher over the same four providers.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private void initialize(final App app) {
    // These providers do not cache. Each get() returns a new subcomponent factory.
// until built:     this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
// until built:       @Override
// until built:       public MainActivitySubcomponent.Factory get() {
// until built:         return new MainActivitySubcomponentFactory();
// until built:       }
// until built:     };
// until built:     this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
// until built:       @Override
// until built:       public SplashActivitySubcomponent.Factory get() {
// until built:         return new SplashActivitySubcomponentFactory();
// until built:       }
// until built:     };
// until built:     this.offlineActivitySubcomponentFactoryProvider = new Provider<OfflineActivitySubcomponent.Factory>() {
// until built:       @Override
// until built:       public OfflineActivitySubcomponent.Factory get() {
// until built:         return new OfflineActivitySubcomponentFactory();
// until built:       }
// until built:     };
// until built:     this.tutorialActivitySubcomponentFactoryProvider = new Provider<TutorialActivitySubcomponent.Factory>() {
// until built:       @Override
// until built:       public TutorialActivitySubcomponent.Factory get() {
// until built:         return new TutorialActivitySubcomponentFactory();
// until built:       }
// until built:     };
    // Unlike viewModelFactoryProvider, none of the view model providers is wrapped in DoubleCheck.
// until built:     this.mainViewModelProvider = MainViewModel_Factory.create(MainRepository_Factory.create());
// until built:     this.homeViewModelProvider = HomeViewModel_Factory.create(ApiRepository_Factory.create());
// until built:     this.tripViewModelProvider = TripViewModel_Factory.create(TripRepository_Factory.create());
    this.flightStatusViewModelProvider = FlightStatusViewModel_Factory.create(ApiRepository_Factory.create());
    this.flightStatusDepArrViewModelProvider = FlightStatusDepArrViewModel_Factory.create(ApiRepository_Factory.create());
    this.flightStatusScheduleViewModelProvider = FlightStatusScheduleViewModel_Factory.create(ApiRepository_Factory.create());
    this.flightInfoViewModelProvider = FlightInfoViewModel_Factory.create(ApiRepository_Factory.create());
// until built:     this.splashViewModelProvider = SplashViewModel_Factory.create(SplashRepository_Factory.create());
    this.offlineViewModelProvider = OfflineViewModel_Factory.create(ApiRepository_Factory.create());
// until built:     this.loginViewModelProvider = LoginViewModel_Factory.create(LoginRepository_Factory.create());
    this.bookingViewModelProvider = BookingViewModel_Factory.create(bookingRepository_Factory.create());
    this.selectAirPortFragmentViewModelProvider = SelectAirPortFragmentViewModel_Factory.create(bookingRepository_Factory.create());
    this.selectCalendarViewModelProvider = SelectCalendarViewModel_Factory.create(ApiRepository_Factory.create());
    this.selectPassengerViewModelProvider = SelectPassengerViewModel_Factory.create(ApiRepository_Factory.create());
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(ApiRepository_Factory.create());
// until built:     this.mypageViewModelProvider = MypageViewModel_Factory.create(MypageRepository_Factory.create());
    // The capacity of 16 matches the number of put calls below. A view model class missing from
    // this map has no provider in it, so adding a view model needs its own put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
// until built:         .put(MainViewModel.class, (Provider) mainViewModelProvider)
// until built:         .put(HomeViewModel.class, (Provider) homeViewModelProvider)
// until built:         .put(TripViewModel.class, (Provider) tripViewModelProvider)
        .put(FlightStatusViewModel.class, (Provider) flightStatusViewModelProvider)
        .put(FlightStatusDepArrViewModel.class, (Provider) flightStatusDepArrViewModelProvider)
        .put(FlightStatusScheduleViewModel.class, (Provider) flightStatusScheduleViewModelProvider)
        .put(FlightInfoViewModel.class, (Provider) flightInfoViewModelProvider)
// until built:         .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(OfflineViewModel.class, (Provider) offlineViewModelProvider)
// until built:         .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(BookingViewModel.class, (Provider) bookingViewModelProvider)
        .put(SelectAirPortFragmentViewModel.class, (Provider) selectAirPortFragmentViewModelProvider)
        .put(SelectCalendarViewModel.class, (Provider) selectCalendarViewModelProvider)
        .put(SelectPassengerViewModel.class, (Provider) selectPassengerViewModelProvider)
        .put(TutorialViewModel.class, (Provider) tutorialViewModelProvider)
// until built:         .put(MypageViewModel.class, (Provider) mypageViewModelProvider)
        .build();
    // This must run after the map provider is assigned, otherwise the factory would receive null.
    // DoubleCheck keeps one ViewModelFactory for the life of this component, so all four
    // activities share it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    // This fills App's injector field and should run before any activity asks App for its
    // injector.
    injectApp(app);
  }

  private App injectApp(App instance) {
    // Each call to injectApp builds a fresh dispatcher instead of reusing one.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * A null activity fails in checkNotNull before any subcomponent is built.
   */
// until built:   private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
// until built:     @Override
// until built:     public MainActivitySubcomponent create(MainActivity activity) {
// until built:       Preconditions.checkNotNull(activity);
// until built:       return new MainActivitySubcomponentImpl(activity);
// until built:     }
// until built:   }
// until built: 
// until built:   private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
// until built:     @Override
// until built:     public SplashActivitySubcomponent create(SplashActivity activity) {
// until built:       Preconditions.checkNotNull(activity);
// until built:       return new SplashActivitySubcomponentImpl(activity);
// until built:     }
// until built:   }

// until built:   private final class OfflineActivitySubcomponentFactory implements OfflineActivitySubcomponent.Factory {
// until built:     @Override
// until built:     public OfflineActivitySubcomponent create(OfflineActivity activity) {
// until built:       Preconditions.checkNotNull(activity);
// until built:       return new OfflineActivitySubcomponentImpl(activity);
// until built:     }
// until built:   }

// until built:   private final class TutorialActivitySubcomponentFactory implements TutorialActivitySubcomponent.Factory {
// until built:     @Override
// until built:     public TutorialActivitySubcomponent create(TutorialActivity activity) {
// until built:       Preconditions.checkNotNull(activity);
// until built:       return new TutorialActivitySubcomponentImpl(activity);
// until built:     }
// until built:   }

  /**
   * Keeps no reference to the activity it was created for.
   */
// until built:   private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
// until built:     private MainActivitySubcomponentImpl(MainActivity activity) {
// until built:     }
// until built: 
// until built:     @Override
// until built:     public void inject(MainActivity activity) {
// until built:       injectMainActivity(activity);
// until built:     }
// until built: 
// until built:     private MainActivity injectMainActivity(MainActivity instance) {
// until built:       // The activity gets its own dispatcher over the same four activity factories.
// until built:       DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
// until built:       // All activities receive the same single ViewModelFactory instance.
// until built:       BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
// until built:       return instance;
// until built:     }
// until built:   }
// until built: 
// until built:   /**
// until built:    * Same injection steps as MainActivitySubcomponentImpl, for SplashActivity.
// until built:    */
// until built:   private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
// until built:     private SplashActivitySubcomponentImpl(SplashActivity activity) {
// until built:     }
// until built: 
// until built:     @Override
// until built:     public void inject(SplashActivity activity) {
// until built:       injectSplashActivity(activity);
// until built:     }
// until built: 
// until built:     private SplashActivity injectSplashActivity(SplashActivity instance) {
// until built:       DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
// until built:       BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
// until built:       return instance;
// until built:     }
// until built:   }

// until built:   /**
// until built:    * Same injection steps as MainActivitySubcomponentImpl, for OfflineActivity.
// until built:    */
// until built:   private final class OfflineActivitySubcomponentImpl implements OfflineActivitySubcomponent {
// until built:     private OfflineActivitySubcomponentImpl(OfflineActivity activity) {
// until built:     }

// until built:     @Override
// until built:     public void inject(OfflineActivity activity) {
// until built:       injectOfflineActivity(activity);
// until built:     }

// until built:     private OfflineActivity injectOfflineActivity(OfflineActivity instance) {
// until built:       DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
// until built:       BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
// until built:       return instance;
// until built:     }
// until built:   }

// until built:   /**
// until built:    * Same injection steps as MainActivitySubcomponentImpl, for TutorialActivity.
// until built:    */
// until built:   private final class TutorialActivitySubcomponentImpl implements TutorialActivitySubcomponent {
// until built:     private TutorialActivitySubcomponentImpl(TutorialActivity activity) {
// until built:     }

// until built:     @Override
// until built:     public void inject(TutorialActivity activity) {
// until built:       injectTutorialActivity(activity);
// until built:     }

// until built:     private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
// until built:       DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
// until built:       BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
// until built:       return instance;
// until built:     }
// until built:   }

  private static final class Factory extends ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(App instance) {
      // A null App is rejected here, before initialize builds any provider.
      Preconditions.checkNotNull(instance);
      return new DaggerApplicationComponent(instance);
    }
  }
}
