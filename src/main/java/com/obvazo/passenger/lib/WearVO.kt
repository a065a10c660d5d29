/*
 * Defines the serializable value objects passed to and from a wearable peer: a list of boarding
 * passes, a logout message, login tokens and a membership card. Each can be converted to and from
 * a Wearable DataMap and to and from a Java-serialized byte array. For DataMaps, each class's
 * secondary constructor reads the same string keys that its putToDataMap writes and turns absent
 * strings into empty strings, so the two must be changed together. For bytes, getByteArray writes
 * the whole object with ObjectOutputStream, and the companion getObject or getList reads it back
 * through openObjectInput, which resolves only allowlisted classes or classes nested in WearVO.
 * Any field or list type added here must therefore be a primitive, a String, a nested WearVO type
 * or an allowlisted class, or reading its bytes fails.
 */
package com.obvazo.passenger.lib

import com.google.android.gms.wearable.DataMap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.Serializable

object WearVO {
    const val localDataVersion = 10

    /**
     * Exact class names accepted besides WearVO's own nested types. They cover the list classes
     * that listOf, emptyList and mutableListOf can return, and the Enum superclass that every enum
     * descriptor in the stream carries. Nested names use $ as Class.getName does.
     */
    private val deserializableClassNames = setOf(
        "java.lang.Enum",
        "java.util.ArrayList",
        "java.util.Arrays\$ArrayList",
        "java.util.Collections\$SingletonList",
        "java.util.Collections\$EmptyList",
        "kotlin.collections.EmptyList"
    )

    /**
     * Builds an ObjectInputStream over the bytes whose resolveClass checks every class descriptor
     * before loading it, so readObject fails on any type outside the allowlist instead of creating
     * it.
     */
    private fun openObjectInput(byteArray: ByteArray): ObjectInputStream =
        object : ObjectInputStream(ByteArrayInputStream(byteArray)) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                // An object-array descriptor looks like [Lpkg.Name; and is judged by its element
                // class. Primitive arrays such as [B do not match here, keep their raw name, and
                // no rule below accepts them.
                val isArray = desc.name.startsWith("[L") && desc.name.endsWith(";")
                // For example [Lcom.obvazo.passenger.lib.WearVO$Level; becomes
                // com.obvazo.passenger.lib.WearVO$Level, which passes the nested-type test below.
                val name = if (isArray) desc.name.substring(2, desc.name.length - 1) else desc.name
                // Accepted are allowlisted names, any class nested in WearVO (its binary name
                // starts with WearVO's name followed by $), and Object arrays, which list classes
                // may hold internally.
                if (name in deserializableClassNames ||
                    name.startsWith(WearVO::class.java.name + "$") ||
                    (isArray && name == "java.lang.Object")
                ) {
                    return super.resolveClass(desc)
                }
                // The exception propagates out of readObject, so getObject and getList throw
                // instead of returning a partly read object.
                throw InvalidClassException(desc.name, "Unexpected class in stream")
            }
        }

    /**
     * One passenger's boarding pass, with every text field defaulting to an empty string. It has
     * no putToDataMap of its own: BoardingPassList.putToDataMap writes each pass with the keys
     * this class's DataMap constructor reads.
     */
    class BoardingPassInfo() : Serializable {
        var id = ""
        var firstName = ""
        var lastName = ""
        var skypassNumber = ""
        var flightName = ""
        var departureAirportCode = ""
        var arrivalAirportCode = ""
        var departureAirportName = ""
        var arrivalAirportName = ""
        var departureDateString = ""
        var departureDateShortString = ""
        var departureTimeString = ""
        var boardingTimeString = ""
        var departureTerminal = ""
        var boardingGate = ""
        var boardingGroup = ""
        var seatNumber = ""
        var qrCodeStream = ""
        var tripDescription = ""
        var loungeService = ""
        /**
         * Null only on a pass built with the no-argument constructor; the DataMap constructor
         * always assigns a value.
         */
        var skyteamMembership: SkyteamMembership? = null
        var applyingTSAPreCheck = false
        var isInfantSeat = false

        ///////////////////////////////////////////////////
        // Data Map
        constructor(dataMap: DataMap?) : this() {
            // A null map leaves every field at its default, the same result as the no-argument
            // constructor; the other DataMap constructors below follow this rule.
            if (null == dataMap) return

            id = dataMap.getString("id") ?: ""
            firstName = dataMap.getString("firstName") ?: ""
            lastName = dataMap.getString("lastName") ?: ""
            skypassNumber = dataMap.getString("skypassNumber") ?: ""
            flightName = dataMap.getString("flightName") ?: ""
            departureAirportCode = dataMap.getString("departureAirportCode") ?: ""
            arrivalAirportCode = dataMap.getString("arrivalAirportCode") ?: ""
            departureAirportName = dataMap.getString("departureAirportName") ?: ""
            arrivalAirportName = dataMap.getString("arrivalAirportName") ?: ""
            departureDateString = dataMap.getString("departureDateString") ?: ""
            departureDateShortString = dataMap.getString("departureDateShortString") ?: ""
            departureTimeString = dataMap.getString("departureTimeString") ?: ""
            boardingTimeString = dataMap.getString("boardingTimeString") ?: ""
            departureTerminal = dataMap.getString("departureTerminal") ?: ""
            boardingGate = dataMap.getString("boardingGate") ?: ""
            boardingGroup = dataMap.getString("boardingGroup") ?: ""
            seatNumber = dataMap.getString("seatNumber") ?: ""
            qrCodeStream = dataMap.getString("qrCodeStream") ?: ""
            tripDescription = dataMap.getString("tripDescription") ?: ""
            // Matches the stored enum name. Anything else, including a missing key or the empty
            // string written for a null membership, maps to none: "elite" gives elite, but ""
            // gives none.
            skyteamMembership = when (dataMap.getString("skyteamMembership")) {
                SkyteamMembership.elite.name -> SkyteamMembership.elite
                SkyteamMembership.skyPriority.name -> SkyteamMembership.skyPriority
                else -> SkyteamMembership.none
            }
            // A missing boolean key reads as false, the DataMap default.
            applyingTSAPreCheck = dataMap.getBoolean("applyingTSAPreCheck")
            loungeService = dataMap.getString("loungeService") ?: ""
            isInfantSeat = dataMap.getBoolean("isInfantSeat")
        }

        /**
         * Prints each field as a name:value line under a header. BoardingPassList.toString reaches
         * it through the list's own toString, once per element.
         */
        override fun toString(): String {
            var str = ""
            str += "id:${id}\n"
            str += "firstName:${firstName}\n"
            str += "lastName:${lastName}\n"
            str += "skypassNumber:${skypassNumber}\n"
            str += "flightName:${flightName}\n"
            str += "departureAirportCode:${departureAirportCode}\n"
            str += "arrivalAirportCode:${arrivalAirportCode}\n"
            str += "departureAirportName:${departureAirportName}\n"
            str += "arrivalAirportName:${arrivalAirportName}\n"
            str += "departureDateString:${departureDateString}\n"
            str += "departureDateShortString:${departureDateShortString}\n"
            str += "departureTimeString:${departureTimeString}\n"
            str += "boardingTimeString:${boardingTimeString}\n"
            str += "departureTerminal:${departureTerminal}\n"
            str += "boardingGate:${boardingGate}\n"
            str += "boardingGroup:${boardingGroup}\n"
            str += "seatNumber:${seatNumber}\n"
            str += "qrCodeStream:${qrCodeStream}\n"
            str += "tripDescription:${tripDescription}\n"
            str += "skyteamMembership:${skyteamMembership}\n"
            str += "applyingTSAPreCheck:${applyingTSAPreCheck}\n"
            str += "loungeService:${loungeService}\n"
            str += "isInfantSeat:${isInfantSeat}\n"
            return ":::: BoardingPassInfo ::::\n" + str
        }
    }

    /**
     * Holds the passes sent together, plus the timestamp and language of that send. Both its
     * DataMap form and its byte form carry the whole list.
     */
    class BoardingPassList() : Serializable {
        /**
         * Tag written under "key" by putToDataMap; the DataMap constructor never reads it. Java
         * deserialization restores it from the stream instead of recomputing it, because no
         * constructor of a Serializable class runs on read.
         */
        private val key = WearDataManager.APPDATA.BOARDING_PASS.getKEY()
        /**
         * mutableListOf yields java.util.ArrayList, which the resolver's allowlist accepts when
         * this object is read back from bytes.
         */
        val boardingPassList: MutableList<BoardingPassInfo> = mutableListOf()
        var timestamp: Long = 0L
        var language: String? = null

        ///////////////////////////////////////////////////
        // Data Map
        constructor(dataMap: DataMap?) : this() {
            if (null == dataMap) return

            // A missing array leaves the list empty. Otherwise each nested map becomes one
            // BoardingPassInfo, kept in order.
            dataMap.getDataMapArrayList("boardingPassList")?.forEach {
                boardingPassList.add(BoardingPassInfo(it))
            }
            // A missing key reads as 0.
            timestamp = dataMap.getLong("timestamp")
            // An absent key gives an empty string rather than null, so a DataMap round trip turns
            // a null language into "".
            language = dataMap.getString("language") ?: ""
        }

        override fun toString(): String {
            var str = ""
            str += "boardingPassList:$boardingPassList\n"
            str += "timestamp:$timestamp\n"
            str += "language:$language\n"
            return ":::: BoardingPassList ::::\n" + str
        }

        ///////////////////////////////////////////////////
        // Data Map
        fun putToDataMap(map: DataMap): DataMap {
            // Writes into the caller's map and returns that same map, so calling it twice on one
            // map overwrites the same keys. The key names must stay equal to those the
            // constructors read.
            map.apply {
                putString("key", key)
                val list = arrayListOf<DataMap>()
                boardingPassList.forEach {
                    val tmpDataMap = DataMap().apply {
                        putString("id", it.id)
                        putString("firstName", it.firstName)
                        putString("lastName", it.lastName)
                        putString("skypassNumber", it.skypassNumber)
                        putString("flightName", it.flightName)
                        putString("departureAirportCode", it.departureAirportCode)
                        putString("arrivalAirportCode", it.arrivalAirportCode)
                        putString("departureAirportName", it.departureAirportName)
                        putString("arrivalAirportName", it.arrivalAirportName)
                        putString("departureDateString", it.departureDateString)
                        putString("departureDateShortString", it.departureDateShortString)
                        putString("departureTimeString", it.departureTimeString)
                        putString("boardingTimeString", it.boardingTimeString)
                        putString("departureTerminal", it.departureTerminal)
                        putString("boardingGate", it.boardingGate)
                        putString("boardingGroup", it.boardingGroup)
                        putString("seatNumber", it.seatNumber)
                        putString("qrCodeStream", it.qrCodeStream)
                        putString("tripDescription", it.tripDescription)
                        // A null membership is written as "", which the reading constructor turns
                        // into none.
                        putString("skyteamMembership", it.skyteamMembership?.name ?: "")
                        putBoolean("applyingTSAPreCheck", it.applyingTSAPreCheck)
                        putString("loungeService", it.loungeService)
                        putBoolean("isInfantSeat", it.isInfantSeat)
                    }

                    list.add(tmpDataMap)
                }

                // Each pass goes in as its own nested DataMap, and all of them sit in one array
                // under boardingPassList.
                putDataMapArrayList("boardingPassList", list)
                putLong("timestamp", timestamp)
                putString("language", language ?: "")
            }
            return map
        }

        ///////////////////////////////////////////////////
        // Utils
        fun addBoardingPassItem(item: BoardingPassInfo) {
            boardingPassList.add(item)
        }

        ///////////////////////////////////////////////////
        // ByteArray
        fun getByteArray(): ByteArray {
            val bos = ByteArrayOutputStream()
            // use closes the stream, which flushes its buffered data into bos before toByteArray
            // runs; reading the array earlier could miss the tail.
            ObjectOutputStream(bos).use { it.writeObject(this) }
            return bos.toByteArray()
        }

        companion object {
            ///////////////////////////////////////////////////
            // Utils
            fun getByteArray(array: List<BoardingPassInfo>): ByteArray {
                val bos = ByteArrayOutputStream()
                ObjectOutputStream(bos).use { it.writeObject(array) }
                return bos.toByteArray()
            }

            ///////////////////////////////////////////////////
            // Utils
            @Suppress("UNCHECKED_CAST")
            fun getList(byteArray: ByteArray): List<BoardingPassInfo> {
                // The cast checks only that the result is a List. Element types are checked when
                // elements are used, so bytes holding a list of another allowed type fail later.
                return openObjectInput(byteArray).readObject() as List<BoardingPassInfo>
            }

            fun getObject(byteArray: ByteArray): BoardingPassList {
                // Throws ClassCastException when the bytes hold another allowed type, such as a
                // LogoutMessage.
                return openObjectInput(byteArray).readObject() as BoardingPassList
            }
        }
    }

    /**
     * Card tier with the short code used in DataMaps; SkypassCardInfo matches on value, not on
     * name.
     */
    enum class Level(val value: String) : Serializable {
        tb("TB"),
        morningcalm("MC"),
        morningcalmPremium("MP"),
        millionmiler("MM");
    }

    /**
     * Stored in DataMaps by name, unlike Level.
     */
    enum class SkyteamMembership : Serializable {
        none,
        elite,
        skyPriority
    }

    /**
     * Holds only a timestamp and language beside its key. Its DataMap and byte forms work the same
     * way as BoardingPassList's.
     */
    class LogoutMessage() : Serializable {
        val key = WearDataManager.APPDATA.USER_LOGOUT.getKEY()
        var timestamp: Long = 0L
        var language: String? = null

        ///////////////////////////////////////////////////
        // Data Map
        constructor(dataMap: DataMap?) : this() {
            if (null == dataMap) return

            timestamp = dataMap.getLong("timestamp")
            language = dataMap.getString("language") ?: ""
        }

        ///////////////////////////////////////////////////
        // Data Map
        fun putToDataMap(map: DataMap): DataMap {
            map.apply {
                putString("key", key)
                putLong("timestamp", timestamp)
                putString("language", language ?: "")
            }
            return map
        }

        ///////////////////////////////////////////////////
        // ByteArray
        fun getByteArray(): ByteArray {
            val bos = ByteArrayOutputStream()
            ObjectOutputStream(bos).use { it.writeObject(this) }
            return bos.toByteArray()
        }

        companion object {
            fun getObject(byteArray: ByteArray): LogoutMessage {
                return openObjectInput(byteArray).readObject() as LogoutMessage
            }
        }
    }

    /**
     * Login state and tokens in both DataMap and byte form. The byte form carries the token
     * strings as they are.
     */
    class UserLoginInfo() : Serializable {
        val key = WearDataManager.APPDATA.USER_LOGIN.getKEY()
        var hasLoggedIn = false
        var accessToken: String? = ""
        var refreshToken: String? = ""
        var expiresInterval = 0
        var timestamp: Long = 0L
        var language: String? = null

        ///////////////////////////////////////////////////
        // Data Map
        constructor(userInfo: DataMap?) : this() {
            if (null == userInfo) return

            hasLoggedIn = userInfo.getBoolean("hasLoggedIn")
            // Unlike most string fields here, the tokens stay null when the key is absent;
            // putToDataMap writes a null back as an empty string.
            accessToken = userInfo.getString("accessToken")
            refreshToken = userInfo.getString("refreshToken")
            // A missing key reads as 0.
            expiresInterval = userInfo.getInt("expiresInterval")
            timestamp = userInfo.getLong("timestamp")
            language = userInfo.getString("language") ?: ""
        }

        //////////////////////////////////////////
        // Data Map
        fun putToDataMap(map: DataMap): DataMap {
            map.apply {
                putString("key", key)
                putBoolean("hasLoggedIn", hasLoggedIn)
                putString("accessToken", accessToken ?: "")
                putString("refreshToken", refreshToken ?: "")
                putInt("expiresInterval", expiresInterval)
                putLong("timestamp", timestamp)
                putString("language", language ?: "")
            }
            return map
        }

        ///////////////////////////////////////////////////
        // ByteArray
        fun getByteArray(): ByteArray {
            val bos = ByteArrayOutputStream()
            ObjectOutputStream(bos).use { it.writeObject(this) }
            return bos.toByteArray()
        }

        companion object {
            fun getObject(byteArray: ByteArray): UserLoginInfo {
                return openObjectInput(byteArray).readObject() as UserLoginInfo
            }
        }
    }

    /**
     * Membership card details, where level travels as its short code.
     */
    class SkypassCardInfo() : Serializable {
        val key = WearDataManager.APPDATA.SKYPASS_CARD.getKEY()
        var koreanFirstName = ""
        var koreanLastName = ""
        var englishFirstName = ""
        var englishLastName = ""
        var englishName = ""
        var numberDescription = ""
        var expiresDateString = ""
        var qrCodeData = ""
        var level: Level? = null
        var timestamp: Long = 0L
        var language: String? = null

        ///////////////////////////////////////////////////
        // Data Map
        constructor(dataMap: DataMap?) : this() {
            if (null == dataMap) return

            koreanFirstName = dataMap.getString("koreanFirstName") ?: ""
            koreanLastName = dataMap.getString("koreanLastName") ?: ""
            englishFirstName = dataMap.getString("englishFirstName") ?: ""
            englishLastName = dataMap.getString("englishLastName") ?: ""
            englishName = dataMap.getString("englishName") ?: ""
            numberDescription = dataMap.getString("numberDescription") ?: ""
            // Matched on the code, so "MC" gives morningcalm. Any other value, including the ""
            // written for a null level, leaves level null.
            level = when (dataMap.getString("level")) {
                Level.tb.value -> Level.tb
                Level.morningcalm.value -> Level.morningcalm
                Level.morningcalmPremium.value -> Level.morningcalmPremium
                Level.millionmiler.value -> Level.millionmiler
                else -> null
            }
            expiresDateString = dataMap.getString("expiresDateString") ?: ""
            qrCodeData = dataMap.getString("qrCodeData") ?: ""
            timestamp = dataMap.getLong("timestamp")
            language = dataMap.getString("language") ?: ""
        }

        ///////////////////////////////////////////////////
        // Data Map
        fun putToDataMap(map: DataMap): DataMap {
            map.apply {
                putString("key", key)
                putString("koreanFirstName", koreanFirstName)
                putString("koreanLastName", koreanLastName)
                putString("englishFirstName", englishFirstName)
                putString("englishLastName", englishLastName)
                putString("englishName", englishName)
                putString("numberDescription", numberDescription)
                // A null level is written as "", which the constructor maps back to null, so null
                // survives a DataMap round trip.
                putString("level", level?.value ?: "")
                putString("expiresDateString", expiresDateString)
                putString("qrCodeData", qrCodeData)
                putLong("timestamp", timestamp)
                putString("language", language ?: "")
            }
            return map
        }

        ///////////////////////////////////////////////////
        // ByteArray
        fun getByteArray(): ByteArray {
            val bos = ByteArrayOutputStream()
            ObjectOutputStream(bos).use { it.writeObject(this) }
            return bos.toByteArray()
        }

        /**
         * Unlike BoardingPassInfo, this prints level by its code, so a null level shows as null.
         */
        override fun toString(): String {
            return StringBuilder().apply {
                append(":::: SkypassCardInfo ::::\n")
                append("koreanFirstName:$koreanFirstName\n")
                append("koreanLastName:$koreanLastName\n")
                append("englishFirstName:$englishFirstName\n")
                append("englishLastName:$englishLastName\n")
                append("englishName:$englishName\n")
                append("numberDescription:$numberDescription\n")
                append("level:${level?.value}\n")
                append("expiresDateString:$expiresDateString\n")
                append("qrCodeData:$qrCodeData\n")
                append("timestamp:$timestamp\n")
                append("language:$language\n")
            }.toString()
        }

        companion object {
            fun getObject(byteArray: ByteArray): SkypassCardInfo {
                return openObjectInput(byteArray).readObject() as SkypassCardInfo
            }
        }
    }
}
