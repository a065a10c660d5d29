/*
 * Stands in for the Wear OS data layer under Robolectric. The shadow swaps Wearable.getDataClient
 * for a client that decodes each put data item into a DataMap and adds it to a static queue, and
 * answers every other data call with a failed task. A test triggers app code that puts data, then
 * polls the queue to see what the watch would get. Nothing in this file clears the queue.
 */
package com.obvazo.passenger.wear

import android.content.Context
import android.net.Uri
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.LinkedBlockingQueue

/**
 * Stand-in for the phone's Wear OS data layer, which Play services provide on a device: the data
 * client keeps what the app puts, so a test reads what the watch would receive.
 */
@Implements(Wearable::class)
class ShadowWearable {
    companion object {
        /**
         * A blocking queue, so a test can wait with a timeout for a put made on another thread.
         */
        val puts = LinkedBlockingQueue<DataMap>()

        /**
         * Robolectric replaces the static Java method, so the shadow must be static too.
         */
        @JvmStatic
        @Implementation
        fun getDataClient(context: Context): DataClient = StandInDataClient(context)
    }
}

class StandInDataClient(context: Context) : DataClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
    /**
     * A task already failed with UnsupportedOperationException, so any call the tests don't expect
     * shows up as a failure rather than an empty success.
     */
    private fun <T> none(): Task<T> = Tasks.forException(UnsupportedOperationException())

    override fun putDataItem(request: PutDataRequest): Task<DataItem> {
        // Decodes the request's bytes back into the DataMap the app built; a request without data
        // throws here.
        ShadowWearable.puts.add(DataMap.fromByteArray(request.data!!))
        return Tasks.forResult(PutItem(request))
    }

    /**
     * Echoes the request's uri and data; setData ignores its argument, and there are no assets.
     */
    private class PutItem(private val request: PutDataRequest) : DataItem {
        override fun getUri(): Uri = request.uri
        override fun getData(): ByteArray? = request.data
        override fun setData(data: ByteArray?): DataItem = this
        override fun getAssets(): Map<String, DataItemAsset> = emptyMap()
        override fun freeze(): DataItem = this
        override fun isDataValid(): Boolean = true
    }

    override fun addListener(listener: DataClient.OnDataChangedListener): Task<Void> = none()
    override fun addListener(listener: DataClient.OnDataChangedListener, uri: Uri, filter: Int): Task<Void> = none()
    override fun removeListener(listener: DataClient.OnDataChangedListener): Task<Boolean> = none()
    override fun deleteDataItems(uri: Uri): Task<Int> = none()
    override fun deleteDataItems(uri: Uri, filter: Int): Task<Int> = none()
    override fun getDataItem(uri: Uri): Task<DataItem> = none()
    override fun getDataItems(): Task<DataItemBuffer> = none()
    override fun getDataItems(uri: Uri): Task<DataItemBuffer> = none()
    override fun getDataItems(uri: Uri, filter: Int): Task<DataItemBuffer> = none()
    override fun getFdForAsset(asset: Asset): Task<DataClient.GetFdForAssetResponse> = none()
    override fun getFdForAsset(asset: DataItemAsset): Task<DataClient.GetFdForAssetResponse> = none()
}
