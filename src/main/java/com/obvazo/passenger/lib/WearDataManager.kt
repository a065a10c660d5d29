/*
 * Exchanges data with other nodes in the Wearable network through the Google Play services
 * Wearable API. Requests go out as messages: a public request method picks a WHAT_MESSAGE kind,
 * and requestToHandHeld wraps it in a Java-serialized ComMessage and sends it to MESSAGE_RECEIVED
 * on one given node. Updates go out as urgent data items: each update method nests a WearVO
 * value's DataMap under APPDATA_KEY at APPDATA_PATH and hands it to sendDataChangeEventToWearable.
 * Both paths block on the returned Task inside a new thread per call, so callers return at once,
 * and any error callback runs on that worker thread.
 */
package com.obvazo.passenger.lib

import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.ExecutionException

object WearDataManager {

    const val MESSAGE_RECEIVED = "/ka_message"
    const val APPDATA_PATH = "/ka_appdata"
    const val APPDATA_KEY = "ka_appdata"

    /**
     * Java serialization writes enum constants by name, not by value, so renaming a constant
     * changes what the receiver decodes even when its value string stays the same.
     */
    enum class WHAT_MESSAGE(val value: String) {
        REQ_USER_LOGIN("REQ_USERINFO"),
        REQ_BOARDINGPASS("REQ_BOARDINGPASS"),
        REQ_UPDATING_BOARDINGPASS("REQ_UPDATING_BOARDINGPASS"),
        REQ_SKYPASS("REQ_SKYPASS"),
        LOGOUT("logout")
    }

    /**
     * Both fields are nullable, and the request path shown here sets only kind.
     */
    class ComMessage : Serializable {

        var kind: WHAT_MESSAGE? = null
        var data: ByteArray? = null

        fun getByteArray(): ByteArray {
            val bos = ByteArrayOutputStream()
            // The stream is closed by use before bos is read, so all buffered object data has been
            // flushed into bos when toByteArray runs.
            ObjectOutputStream(bos).use {
                it.writeObject(this)
            }
            return bos.toByteArray()
        }

        companion object {

            /**
             * These are the only class names resolveClass accepts. Enum covers the superclass
             * descriptor that every serialized enum brings along, and ByteArray's Java name "[B"
             * covers the data field.
             */
            private val ALLOWED_CLASS_NAMES = setOf(
                ComMessage::class.java.name,
                WHAT_MESSAGE::class.java.name,
                Enum::class.java.name,
                ByteArray::class.java.name
            )

            fun getObject(byteArray: ByteArray): ComMessage {
                val bis = ByteArrayInputStream(byteArray)
                val ois = object : ObjectInputStream(bis) {
                    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                        // Any class outside the set is refused here with InvalidClassException
                        // before super.resolveClass loads it.
                        if (desc.name !in ALLOWED_CLASS_NAMES) {
                            throw InvalidClassException(desc.name, "Unexpected class in message")
                        }
                        return super.resolveClass(desc)
                    }
                }
                // If the stream's root object is an allowed class other than ComMessage, such as a
                // bare WHAT_MESSAGE, this cast throws ClassCastException. Stream and class errors
                // propagate to the caller.
                return ois.readObject() as ComMessage
            }
        }
    }


    enum class APPDATA(private val KEY: String) {
        USER_LOGOUT("user_logout"),
        USER_LOGIN("user_login"),
        SKYPASS_CARD("skypass_card"),
        BOARDING_PASS("boarding_pass"),
        UPDATE_BOARDING_PASS("update_boarding_pass");

        fun getKEY() = KEY
    }

    const val TAG = "WearDataManager"

    /**
     * The four request methods differ only in the WHAT_MESSAGE kind they pass on.
     */
    fun requestUserLoginInfo(
        context: Context,
        androidPhoneNodeWithApp: Node?,
        excpCallback: ((errorCode: Int) -> Unit)?
    ) {
        requestToHandHeld(
            context,
            androidPhoneNodeWithApp,
            WHAT_MESSAGE.REQ_USER_LOGIN,
            excpCallback
        )
    }

    fun requestBoardingPass(
        context: Context,
        androidPhoneNodeWithApp: Node?,
        excpCallback: ((errorCode: Int) -> Unit)?
    ) {
        requestToHandHeld(
            context,
            androidPhoneNodeWithApp,
            WHAT_MESSAGE.REQ_BOARDINGPASS,
            excpCallback
        )
    }

    fun requestUpdateBoardingPass(
        context: Context,
        androidPhoneNodeWithApp: Node?,
        excpCallback: ((errorCode: Int) -> Unit)?
    ) {
        requestToHandHeld(
            context,
            androidPhoneNodeWithApp,
            WHAT_MESSAGE.REQ_UPDATING_BOARDINGPASS,
            excpCallback
        )
    }

    fun requestSkypassCard(
        context: Context,
        androidPhoneNodeWithApp: Node?,
        excpCallback: ((errorCode: Int) -> Unit)?
    ) {
        requestToHandHeld(
            context,
            androidPhoneNodeWithApp,
            WHAT_MESSAGE.REQ_SKYPASS,
            excpCallback
        )
    }

    private fun requestToHandHeld(
        context: Context,
        androidPhoneNodeWithApp: Node?,
        whatMessage: WHAT_MESSAGE,
        excpCallback: ((errorCode: Int) -> Unit)?
    ) {
        val msg = ComMessage().also {
            it.kind = whatMessage
        }

        // Tasks.await blocks and must not run on the main thread, so each request starts its own
        // thread, even when the node is null.
        Thread(Runnable {
            // With a null node nothing is sent and excpCallback is never invoked.
            androidPhoneNodeWithApp?.let {
                val sendMessage = Wearable.getMessageClient(context)
                    .sendMessage(it.id, MESSAGE_RECEIVED, msg.getByteArray())
                try {
                    Tasks.await(sendMessage)
                } catch (e: ExecutionException) {
                    // An ApiException cause reports its status code, any other ExecutionException
                    // cause reports -9998, and any other Exception, including
                    // InterruptedException, reports -9999.
                    if (e.cause is ApiException) {
                        excpCallback?.invoke((e.cause as ApiException).statusCode)
                    } else {
                        excpCallback?.invoke(-9998)
                    }
                } catch (e: Exception) {
                    excpCallback?.invoke(-9999)
                }
            }
        }).start()
    }

    fun updateBoardingPassList(
        context: Context,
        dataList: WearVO.BoardingPassList
    ) {
        // Every update method writes to the same APPDATA_PATH, so each put replaces the earlier
        // data item at that path instead of sitting beside it.
        val putDataMapReq = PutDataMapRequest.create(APPDATA_PATH)
        putDataMapReq.dataMap.putDataMap(
            APPDATA_KEY,
            dataList.putToDataMap(DataMap())
        )

        // With an empty callback, failures of this update are only logged.
        sendDataChangeEventToWearable(context, putDataMapReq) {}
    }

    fun updateUserLoginInfo(
        context: Context,
        data: WearVO.UserLoginInfo,
        excpCallback: () -> Unit
    ) {
        val putDataMapReq = PutDataMapRequest.create(APPDATA_PATH)
        putDataMapReq.dataMap.putDataMap(
            APPDATA_KEY,
            data.putToDataMap(DataMap())
        )

        sendDataChangeEventToWearable(context, putDataMapReq, excpCallback)
    }

    fun updateSkypassCardInfo(
        context: Context,
        data: WearVO.SkypassCardInfo,
        excpCallback: () -> Unit
    ) {
        val putDataMapReq = PutDataMapRequest.create(APPDATA_PATH)
        putDataMapReq.dataMap.putDataMap(
            APPDATA_KEY,
            data.putToDataMap(DataMap())
        )

        sendDataChangeEventToWearable(context, putDataMapReq, excpCallback)
    }

    fun sendLogout(
        context: Context,
        data: WearVO.LogoutMessage
    ) {
        val putDataMapReq = PutDataMapRequest.create(APPDATA_PATH)
        putDataMapReq.dataMap.putDataMap(
            APPDATA_KEY,
            data.putToDataMap(DataMap())
        )

        // As with the boarding-pass update, failures here are only logged.
        sendDataChangeEventToWearable(context, putDataMapReq) {}
    }

    private fun sendDataChangeEventToWearable(
        context: Context,
        putDataMapRequest: PutDataMapRequest,
        excpCallback: () -> Unit
    ) {

        Thread(Runnable {
            val putDataReq = putDataMapRequest.asPutDataRequest()
            // An urgent request is delivered right away instead of being batched by the system.
            putDataReq.setUrgent()
            val dataItem = Wearable.getDataClient(context).putDataItem(putDataReq)

            // Data Item 전송을 기다린 다음 결과값을 받음
            try {
                // The result is only logged; callers get no success signal.
                var result: DataItem = Tasks.await(dataItem)
                Log.d(TAG, "DataItem saved: $result")
            } catch (exception: ExecutionException) {
                // The callback runs on this worker thread before the error is logged, so any UI
                // work inside it must switch threads.
                excpCallback()
                Log.e(TAG, "Task failed: $exception")
            } catch (exception: InterruptedException) {
                excpCallback()
                Log.e(TAG, "Interrupt occurred: $exception")
            }

        }).start()

    }
}
