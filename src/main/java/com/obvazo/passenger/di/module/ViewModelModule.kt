/*
 * Supplies the Map<Class<out ViewModel>, Provider<ViewModel>> that ViewModelFactory injects, and
 * exposes that factory as ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry:
 * the ViewModelKey annotation gives the key, and the parameter type gives the implementation that
 * Dagger must be able to build. The key and the parameter must name the same class. If they
 * differ, the factory's cast to the requested type fails when that ViewModel is created. Dagger
 * rejects two entries with the same key when it builds the graph.
 */
package com.obvazo.passenger.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvazo.passenger.di.ViewModelFactory
import com.obvazo.passenger.di.key.ViewModelKey
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel
import com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrViewModel
import com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel
import com.obvazo.passenger.ui.flightInfo.FlightStatusViewModel
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.home.mypage.MypageViewModel
import com.obvazo.passenger.ui.login.LoginViewModel
import com.obvazo.passenger.ui.main.MainViewModel
import com.obvazo.passenger.ui.offline.OfflineViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel
import com.obvazo.passenger.ui.splash.SplashViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.tutorial.TutorialViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * binds each "ViewModel" into a multibound map keyed by its class,
 * which the ViewModelFactory uses to create them.
 */
@Module
abstract class ViewModelModule {

    /**
     * The method name mentions Booking, but both the key and the parameter are HomeViewModel, so
     * this entry serves HomeViewModel requests; BookingViewModel has its own entry further down.
     */
    @Binds @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindBookingViewModel(homeViewModel: HomeViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(MypageViewModel::class)
    abstract fun bindMypageViewModel(mypageViewModel: MypageViewModel): ViewModel

    /**
     * The factory tries an exact key match first, so each flight-status class here and below
     * resolves to its own entry, whatever their type relations.
     */
    @Binds @IntoMap
    @ViewModelKey(FlightStatusViewModel::class)
    abstract fun bindFlightStatusViewModel(flightStatusViewModel: FlightStatusViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(OfflineViewModel::class)
    abstract fun bindOfflineViewModel(offlineViewModel: OfflineViewModel): ViewModel

    /**
     * The method name mentions search, but this entry is keyed by and builds BookingViewModel.
     */
    @Binds @IntoMap
    @ViewModelKey(BookingViewModel::class)
    abstract fun bindSearchViewModel(bookingViewModel: BookingViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(SelectAirPortFragmentViewModel::class)
    abstract fun bindSelectAirPortViewModel(selectAirPortFragmentViewModel: SelectAirPortFragmentViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(SelectCalendarViewModel::class)
    abstract fun bindSelectCalendarViewModel(selectCalendarViewModel: SelectCalendarViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(SelectPassengerViewModel::class)
    abstract fun bindSelectPassengerViewModel(selectPassengerViewModel: SelectPassengerViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(FlightStatusDepArrViewModel::class)
    abstract fun bindStatusDepArrViewModel(statusDepArrViewModel: FlightStatusDepArrViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(FlightStatusScheduleViewModel::class)
    abstract fun bindStatusScheduleViewModel(statusScheduleViewModel: FlightStatusScheduleViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(FlightInfoViewModel::class)
    abstract fun bindFlightInfoViewModel(flightInfoViewModel: FlightInfoViewModel): ViewModel

    @Binds @IntoMap
    @ViewModelKey(TripViewModel::class)
    abstract fun bindTripViewModel(tripViewModel: TripViewModel): ViewModel

    /**
     * Any new ViewModel needs an entry like these. Without one, the factory throws
     * IllegalArgumentException unless some bound key is a subtype of the requested class.
     */
    @Binds @IntoMap
    @ViewModelKey(TutorialViewModel::class)
    abstract fun bindTutorialViewModel(tutorialViewModel: TutorialViewModel): ViewModel

    /**
     * Injecting ViewModelProvider.Factory yields the Singleton ViewModelFactory fed by the map
     * built above.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
