/*
 * Holds one compile-time string constant named as an encryption key.
 */
package com.obvazo.passenger.util

object SecretKey {
    const val ET_ENCRYPTION_KEY = "YOUR_ET_ENCRYPTION_KEY"
}
