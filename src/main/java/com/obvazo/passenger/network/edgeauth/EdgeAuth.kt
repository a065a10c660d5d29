package com.obvazo.passenger.network.edgeauth

import java.security.MessageDigest

/** Checks the server time handed out with the login hash (api/li/Time/getCurrentTime). */
object EdgeAuth {

    /** hashedTime must be the SHA-256 hex digest of the decimal epochTime. */
    fun checkEpochTime(epochTime: Long, hashedTime: String): Boolean {
        val digest = MessageDigest.getInstance("SHA-256").digest(epochTime.toString().toByteArray())
        return digest.joinToString("") { "%02x".format(it) }.equals(hashedTime, ignoreCase = true)
    }
}
