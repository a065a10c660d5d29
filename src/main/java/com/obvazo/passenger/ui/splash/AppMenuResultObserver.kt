package com.obvazo.passenger.ui.splash

import android.content.Context
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.obvazo.passenger.data.rest.KEMenuModel
import com.obvazo.passenger.data.rest.writeFileToInternalStorage

/**
 * Stores the menu the server sent (a null result, a failed call, keeps the stored one), then
 * runs onDone.
 */
class AppMenuResultObserver(private val context: Context, private val onDone: () -> Unit) : Observer<KEMenuModel?> {
    override fun onChanged(value: KEMenuModel?) {
        if (value?.app != null) writeFileToInternalStorage(context, Gson().toJson(value))
        onDone()
    }
}
