/*
 * Builds the application's dependency graph. factory().create(app) makes the component, and its
 * initialize step wires two maps: one provider per view model, keyed by class, behind a
 * ViewModelFactory, and one subcomponent factory per activity, used by DispatchingAndroidInjector.
 * inject(App) hands the app such an injector, and the subcomponents for MainActivity,
 * SplashActivity, OfflineActivity and TutorialActivity each give their activity an injector and
 * the ViewModelFactory. All provider fields stay null until initialize runs, which the private
 * constructor does before the component is returned. Only viewModelFactoryProvider is wrapped in
 * DoubleCheck, so every injected activity receives the same ViewModelFactory instance.
 */
package com.obvazo.passenger.di.component;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.obvazo.passenger.App;
import com.obvazo.passenger.di.ViewModelFactory;
import com.obvazo.passenger.di.ViewModelFactory_Factory;
import com.obvazo.passenger.di.module.ActivityModule_BindMainActivity.MainActivitySubcomponent;
import com.obvazo.passenger.di.module.ActivityModule_BindOfflineActivity.OfflineActivitySubcomponent;
import com.obvazo.passenger.di.module.ActivityModule_BindSplashActivity.SplashActivitySubcomponent;
import com.obvazo.passenger.di.module.ActivityModule_BindTutorialActivity.TutorialActivitySubcomponent;
import com.obvazo.passenger.repository.ApiRepository_Factory;
import com.obvazo.passenger.repository.LoginRepository_Factory;
import com.obvazo.passenger.repository.MainRepository_Factory;
import com.obvazo.passenger.repository.MypageRepository_Factory;
import com.obvazo.passenger.repository.SplashRepository_Factory;
import com.obvazo.passenger.repository.TripRepository_Factory;
import com.obvazo.passenger.repository.bookingRepository_Factory;
import com.obvazo.passenger.ui.base.BaseActivity_MembersInjector;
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
import com.obvazo.passenger.ui.home.HomeViewModel;
import com.obvazo.passenger.ui.home.HomeViewModel_Factory;
import com.obvazo.passenger.ui.home.mypage.MypageViewModel;
import com.obvazo.passenger.ui.home.mypage.MypageViewModel_Factory;
import com.obvazo.passenger.ui.login.LoginViewModel;
import com.obvazo.passenger.ui.login.LoginViewModel_Factory;
import com.obvazo.passenger.ui.main.MainActivity;
import com.obvazo.passenger.ui.main.MainViewModel;
import com.obvazo.passenger.ui.main.MainViewModel_Factory;
import com.obvazo.passenger.ui.offline.OfflineActivity;
import com.obvazo.passenger.ui.offline.OfflineViewModel;
import com.obvazo.passenger.ui.offline.OfflineViewModel_Factory;
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel;
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel_Factory;
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel;
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel_Factory;
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel;
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel_Factory;
import com.obvazo.passenger.ui.splash.SplashActivity;
import com.obvazo.passenger.ui.splash.SplashViewModel;
import com.obvazo.passenger.ui.splash.SplashViewModel_Factory;
import com.obvazo.passenger.ui.trip.TripViewModel;
import com.obvazo.passenger.ui.trip.TripViewModel_Factory;
import com.obvazo.passenger.ui.tutorial.TutorialActivity;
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

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these four providers is an anonymous class built in initialize that returns a new
   * subcomponent factory on every get. getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf keys
   * them by activity class.
   */
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<OfflineActivitySubcomponent.Factory> offlineActivitySubcomponentFactoryProvider;

  private Provider<TutorialActivitySubcomponent.Factory> tutorialActivitySubcomponentFactoryProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<TripViewModel> tripViewModelProvider;

  private Provider<FlightStatusViewModel> flightStatusViewModelProvider;

  private Provider<FlightStatusDepArrViewModel> flightStatusDepArrViewModelProvider;

  private Provider<FlightStatusScheduleViewModel> flightStatusScheduleViewModelProvider;

  private Provider<FlightInfoViewModel> flightInfoViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<OfflineViewModel> offlineViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<BookingViewModel> bookingViewModelProvider;

  private Provider<SelectAirPortFragmentViewModel> selectAirPortFragmentViewModelProvider;

  private Provider<SelectCalendarViewModel> selectCalendarViewModelProvider;

  private Provider<SelectPassengerViewModel> selectPassengerViewModelProvider;

  private Provider<TutorialViewModel> tutorialViewModelProvider;

  private Provider<MypageViewModel> mypageViewModelProvider;

  /**
   * Feeds ViewModelFactory_Factory and is built from the sixteen view model providers above.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * DoubleCheck wrapper: the first get builds the ViewModelFactory, and later gets return that
   * same object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so the only way in is Factory.create, which checks the app for null first. initialize
   * must finish here because every injection reads the fields it sets.
   */
  private DaggerApplicationComponent(App app) {
    initialize(app);
  }

  public static ApplicationComponent.Factory factory() {
    return new DaggerApplicationComponent.Factory();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Four entries keyed by activity class. The raw Provider casts are needed because
    // Provider<MainActivitySubcomponent.Factory> and the others are not
    // Provider<AndroidInjector.Factory<?>> in Java generics. ImmutableMap.of throws
    // IllegalArgumentException on a repeated key, so each activity class may appear only once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider, OfflineActivity.class, (Provider) offlineActivitySubcomponentFactoryProvider, TutorialActivity.class, (Provider) tutorialActivitySubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Builds a new map and injector on every call, so the app and each injected activity get
    // separate DispatchingAndroidInjector objects over the same providers. The empty second map
    // means there are no string-keyed factories.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Order matters here. The view model providers must be assigned before the map builder reads
   * them, and the map must exist before ViewModelFactory_Factory.create takes it, or those steps
   * would be given null fields.
   */
  private void initialize(final App app) {
    // MainActivitySubcomponentFactory is an inner class, so the factory it creates, and the
    // subcomponent built from that, can reach this component's fields.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.offlineActivitySubcomponentFactoryProvider = new Provider<OfflineActivitySubcomponent.Factory>() {
      @Override
      public OfflineActivitySubcomponent.Factory get() {
        return new OfflineActivitySubcomponentFactory();
      }
    };
    this.tutorialActivitySubcomponentFactoryProvider = new Provider<TutorialActivitySubcomponent.Factory>() {
      @Override
      public TutorialActivitySubcomponent.Factory get() {
        return new TutorialActivitySubcomponentFactory();
      }
    };
    // Each view model provider gets its repository provider from its own create() call. Nine of
    // the sixteen, for example HomeViewModel and FlightStatusViewModel, use ApiRepository_Factory
    // through separate calls.
    this.mainViewModelProvider = MainViewModel_Factory.create(MainRepository_Factory.create());
    this.homeViewModelProvider = HomeViewModel_Factory.create(ApiRepository_Factory.create());
    this.tripViewModelProvider = TripViewModel_Factory.create(TripRepository_Factory.create());
    this.flightStatusViewModelProvider = FlightStatusViewModel_Factory.create(ApiRepository_Factory.create());
    this.flightStatusDepArrViewModelProvider = FlightStatusDepArrViewModel_Factory.create(ApiRepository_Factory.create());
    this.flightStatusScheduleViewModelProvider = FlightStatusScheduleViewModel_Factory.create(ApiRepository_Factory.create());
    this.flightInfoViewModelProvider = FlightInfoViewModel_Factory.create(ApiRepository_Factory.create());
    this.splashViewModelProvider = SplashViewModel_Factory.create(SplashRepository_Factory.create());
    this.offlineViewModelProvider = OfflineViewModel_Factory.create(ApiRepository_Factory.create());
    this.loginViewModelProvider = LoginViewModel_Factory.create(LoginRepository_Factory.create());
    // BookingViewModel and SelectAirPortFragmentViewModel both draw on bookingRepository_Factory.
    // MainViewModel, TripViewModel, SplashViewModel, LoginViewModel and MypageViewModel each use a
    // repository type no other view model here uses.
    this.bookingViewModelProvider = BookingViewModel_Factory.create(bookingRepository_Factory.create());
    this.selectAirPortFragmentViewModelProvider = SelectAirPortFragmentViewModel_Factory.create(bookingRepository_Factory.create());
    this.selectCalendarViewModelProvider = SelectCalendarViewModel_Factory.create(ApiRepository_Factory.create());
    this.selectPassengerViewModelProvider = SelectPassengerViewModel_Factory.create(ApiRepository_Factory.create());
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(ApiRepository_Factory.create());
    this.mypageViewModelProvider = MypageViewModel_Factory.create(MypageRepository_Factory.create());
    // The capacity of 16 matches the number of put calls below. A view model class missing from
    // this map has no provider in it, so adding a view model needs its own put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(TripViewModel.class, (Provider) tripViewModelProvider)
        .put(FlightStatusViewModel.class, (Provider) flightStatusViewModelProvider)
        .put(FlightStatusDepArrViewModel.class, (Provider) flightStatusDepArrViewModelProvider)
        .put(FlightStatusScheduleViewModel.class, (Provider) flightStatusScheduleViewModelProvider)
        .put(FlightInfoViewModel.class, (Provider) flightInfoViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(OfflineViewModel.class, (Provider) offlineViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(BookingViewModel.class, (Provider) bookingViewModelProvider)
        .put(SelectAirPortFragmentViewModel.class, (Provider) selectAirPortFragmentViewModelProvider)
        .put(SelectCalendarViewModel.class, (Provider) selectCalendarViewModelProvider)
        .put(SelectPassengerViewModel.class, (Provider) selectPassengerViewModelProvider)
        .put(TutorialViewModel.class, (Provider) tutorialViewModelProvider)
        .put(MypageViewModel.class, (Provider) mypageViewModelProvider)
        .build();
    // Wrapping in DoubleCheck makes the factory shared: each activity's injection calls get, and
    // only the first call builds the ViewModelFactory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the app's androidInjector field through DaggerApplication_MembersInjector. Nothing else
   * on App is injected, and inject ignores the returned instance.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException for a null activity, so a subcomponent
   * is never built without one.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class OfflineActivitySubcomponentFactory implements OfflineActivitySubcomponent.Factory {
    @Override
    public OfflineActivitySubcomponent create(OfflineActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OfflineActivitySubcomponentImpl(activity);
    }
  }

  private final class TutorialActivitySubcomponentFactory implements TutorialActivitySubcomponent.Factory {
    @Override
    public TutorialActivitySubcomponent create(TutorialActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TutorialActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * The activity argument is not kept. The subcomponent holds no state and reads everything it
     * injects from the outer component.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Gives the activity a new DispatchingAndroidInjector first, then the ViewModelFactory
      // through BaseActivity_MembersInjector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider.get() returns the one DoubleCheck-cached factory, so MainActivity
      // shares it with the other three activities.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SplashActivity injection mirrors MainActivity's: a fresh injector, then the shared
   * ViewModelFactory.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * OfflineActivity receives the same two members in the same order as the other activities.
   */
  private final class OfflineActivitySubcomponentImpl implements OfflineActivitySubcomponent {
    private OfflineActivitySubcomponentImpl(OfflineActivity activity) {
    }

    @Override
    public void inject(OfflineActivity activity) {
      injectOfflineActivity(activity);
    }

    private OfflineActivity injectOfflineActivity(OfflineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Like the other three activity subcomponents, it injects the same two members and nothing
   * specific to TutorialActivity.
   */
  private final class TutorialActivitySubcomponentImpl implements TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(TutorialActivity activity) {
    }

    @Override
    public void inject(TutorialActivity activity) {
      injectTutorialActivity(activity);
    }

    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Static because it needs no component instance. create rejects a null App with
   * NullPointerException and then builds the component, whose constructor runs initialize.
   */
  private static final class Factory extends ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(App instance) {
      Preconditions.checkNotNull(instance);
      return new DaggerApplicationComponent(instance);
    }
  }
}
