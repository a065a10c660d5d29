/*
 * Gives every screen ViewModel shared pieces: the app instance, a loading flag and a permission
 * flag exposed as read-only LiveData, a container for Rx subscriptions, and a Realm instance
 * opened on first use. onCleared closes the Realm and clears the subscriptions when the
 * ViewModel's owner is finished.
 */
package com.obvazo.passenger.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvazo.passenger.App
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.getRealmDefaultInstance
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

abstract class BaseViewModel : ViewModel() {

    val app: App = App.getInstance()

    /*공통 버튼 타이틀 */
    open val buttonText: String = FuncAccessibility.access_string.get_button()

    /**
     * Holds subscriptions registered through addDisposable until clearDisposable or onCleared.
     */
    private val compositeDisposable = CompositeDisposable()
    open var _loading: MutableLiveData<Boolean> = MutableLiveData()
        protected set
    open val loading: LiveData<Boolean>
        get() = _loading

    protected var  _permissionCheck: MutableLiveData<Boolean> = MutableLiveData()
    val permissionCheck: LiveData<Boolean>
        get() =_permissionCheck

    fun getDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun clearDisposable() {
        // clear disposes the current subscriptions but keeps the container usable for new ones.
        compositeDisposable.clear()
    }

    /*Realm Instance*/
    val mRealm: Realm by lazy {
        getRealmDefaultInstance()
    }

    override fun onCleared() {
        // Reading mRealm here opens the instance if it was never used before.
        mRealm.close()
        super.onCleared()
        compositeDisposable.clear()
    }
}
