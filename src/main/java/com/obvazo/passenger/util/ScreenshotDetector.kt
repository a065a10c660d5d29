/*
 * Watches the external media images collection for changes and reports them to a listener as
 * screen captures. start launches a main-thread coroutine that collects createContentObserverFlow,
 * debounced by 500 ms so that only the last change of each burst counts. The flow registers its
 * content observer when collection begins and unregisters it when the collecting coroutine is
 * cancelled, so stop also removes the observer.
 */
package com.obvazo.passenger.util

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ScreenshotDetector(private val activityReference: WeakReference<Activity>, private val listener: ScreenshotDetectionListener) {

    interface ScreenshotDetectionListener {
        fun onScreenCaptured()
    }

    constructor(activity: Activity, listener: ScreenshotDetectionListener):this(WeakReference(activity), listener)
    
    private var job: Job? = null
    fun start(){
        if(job != null && job?.isActive == true)
            return

        job = CoroutineScope(Dispatchers.Main).launch {
            createContentObserverFlow().debounce(500)
                .collect{
                    // The listener is called only while the activity is still reachable, so
                    // nothing is reported after the activity has been garbage collected.
                    activityReference.get()?.let {
                        listener.onScreenCaptured()
                    }
                }
        }
    }


    fun stop(){
        job?.cancel()
    }


    fun createContentObserverFlow(): Flow<Uri> = channelFlow {
        val handler = Handler(Looper.getMainLooper())
        val contentObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) { uri?.let { trySend(it) } }
        }
        activityReference.get()?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true, contentObserver
        )

        awaitClose { activityReference.get()?.contentResolver?.unregisterContentObserver(contentObserver) }
    }

}
