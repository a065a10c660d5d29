/*
 * Implements SharedPreferences over the app's default preference file, storing every key and value
 * as Base64 AES/GCM text so callers keep using plain names. Construction loads or creates the AES
 * key, kept under a name derived with PBKDF2, into companion state that encrypt and decrypt read
 * and that every instance shares. Reads encrypt the requested key, fetch the stored string and
 * decrypt it. Editor encrypts both the key and the value before writing. Numbers and booleans are
 * saved as encrypted text, so only this class's getters read them back.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Base64
import android.util.Log
import java.security.SecureRandom
import java.security.spec.KeySpec
import java.util.HashMap
import java.util.HashSet
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class SecurePreferences(context: Context) : SharedPreferences {

    companion object {
        /**
         * Underlying file, set by the first construction and reused after that; Editor reads it
         * too, so a SecurePreferences must be built before any Editor is made.
         */
        private var sFile: SharedPreferences? = null
        /**
         * Raw AES key bytes, reassigned by every construction; if it was never set, encrypt and
         * decrypt catch the access failure and return null.
         */
        private lateinit var sKey: ByteArray

        /**
         * Both Base64 helpers use the same flags so stored text round-trips; without padding, 32
         * bytes encode to 43 characters.
         */
        private fun encode(input: ByteArray): String =
            Base64.encodeToString(input, Base64.NO_WRAP or Base64.NO_PADDING)

        private fun decode(input: String): ByteArray = Base64.decode(
            input, Base64.NO_WRAP or Base64.NO_PADDING
        )

        /**
         * Derives the preference name that holds the AES key: PBKDF2 over the package name, salted
         * with ANDROID_ID, gives 32 bytes (256 bits), encoded as a 43-character name that is the
         * same on every run for the same device and app.
         */
        private fun generateAesKeyName(context: Context): String {
            val password = context.packageName.toCharArray()
            // A device without ANDROID_ID (as the Robolectric host) salts with the package name.
            val salt =
                (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: context.packageName).toByteArray()
            val iterationCount = 1000
            val keyLength = 256
            val keySpec: KeySpec = PBEKeySpec(password, salt, iterationCount, keyLength)
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val key: ByteArray = keyFactory.generateSecret(keySpec).encoded

            return encode(key)
        }

        private fun generateAesKeyValue(): String {
            val random = SecureRandom()
            val keyGen = KeyGenerator.getInstance("AES")

            // Falls back to 192 and then 128 bits when the provider rejects the larger size; a
            // 256-bit key encodes to 43 characters.
            try {
                keyGen.init(256, random)
            } catch (e: Exception) {
                try {
                    keyGen.init(192, random)
                } catch (e: Exception) {
                    keyGen.init(128, random)
                }
            }

            return encode(keyGen.generateKey().encoded)
        }

        private fun encrypt(cleartext: String?): String? {
            var ciphertext: String? = cleartext
            // Null and empty strings skip encryption and are returned as given; any failure below
            // yields null instead.
            if (cleartext?.isEmpty() == false) {
                try {
                    val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    val key: SecretKey = SecretKeySpec(sKey, "AES")
                    // All-zero IV: the same input always encrypts to the same output
                    val iv = ByteArray(12)
                    val spec = GCMParameterSpec(128, iv)
                    cipher.init(Cipher.ENCRYPT_MODE, key, spec)
                    // The output holds the ciphertext plus the 16-byte GCM tag, so 3 bytes of text
                    // become 19 bytes and then 26 Base64 characters.
                    ciphertext = encode(
                        cipher.doFinal(
                            cleartext!!.toByteArray(charset("UTF-8"))
                        )
                    )
                } catch (e: Exception) {
                    Log.w(SecurePreferences::class.java.name, "encrypt", e)
                    ciphertext = null
                }

            }

            return ciphertext
        }

        private fun decrypt(ciphertext: String?): String? {
            var cleartext: String? = ciphertext
            // Null or empty input is returned unchanged; a wrong key, altered text or bad Base64
            // fails decoding or the GCM tag check and gives null.
            if (ciphertext?.isEmpty() == false) {
                try {
                    val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    val key: SecretKey = SecretKeySpec(sKey, "AES")
                    // All-zero IV, matching encrypt
                    val iv = ByteArray(12)
                    val spec = GCMParameterSpec(128, iv)
                    cipher.init(Cipher.DECRYPT_MODE, key, spec)
                    cleartext = String(cipher.doFinal(decode(ciphertext!!)), charset("UTF-8"))
                } catch (e: Exception) {
                    Log.w(SecurePreferences::class.java.name, "decrypt", e)
                    cleartext = null
                }

            }

            return cleartext
        }
    }

    init {
        // Only the first instance picks the preference file; contexts passed to later instances do
        // not change it.
        if (sFile == null) {
            sFile = PreferenceManager.getDefaultSharedPreferences(context)
        }

        try {
            val aesKeyName: String = generateAesKeyName(context)
            var aesKeyValue: String? = sFile!!.getString(aesKeyName, null)

            // On first run for this file a fresh key is generated and committed synchronously, so
            // it is stored before any value is encrypted with it.
            if (aesKeyValue == null) {
                aesKeyValue = generateAesKeyValue()

                sFile!!.edit().putString(aesKeyName, aesKeyValue).commit()
            }

            sKey = decode(aesKeyValue)
        } catch (e: Exception) {
            // Any failure deriving, reading or decoding the key aborts construction rather than
            // leaving sKey unset.
            throw IllegalStateException(e)
        }
    }

    override fun getAll(): Map<String, String?> {
        val encryptedMap: Map<String, *> = sFile!!.all
        val decryptedMap = HashMap<String, String?>(encryptedMap.size)

        for ((key, value) in encryptedMap) {
            try {
                // An entry whose name does not decrypt makes the !! throw, and the empty catch
                // drops that entry from the result.
                val dKey: String = decrypt(key)!!
                decryptedMap[dKey] = decrypt(value.toString())
            } catch (e: Exception) {
            }

        }

        return decryptedMap
    }

    override fun getString(key: String, defaultValue: String?): String? {
        val encryptedValue = sFile!!.getString(encrypt(key), null)
        // A stored value that fails to decrypt returns null, not defaultValue.
        return if (encryptedValue != null) decrypt(encryptedValue) else defaultValue
    }

    override fun getStringSet(key: String, defaultValues: Set<String>?): Set<String>? {
        val encryptedSet = sFile!!.getStringSet(encrypt(key), null)
            ?: return defaultValues
        val decryptedSet = HashSet<String>(encryptedSet.size)
        val iterator = encryptedSet.iterator()

        while (iterator.hasNext()) {
            val encryptedValue = iterator.next()
            val decryptedValue = decrypt(encryptedValue)

            // An element that fails to decrypt makes this throw a NullPointerException.
            decryptedSet.add(decryptedValue!!)
        }

        return decryptedSet
    }

    /**
     * Numbers are stored as encrypted decimal text; text that does not parse becomes a
     * ClassCastException, the exception SharedPreferences uses for a wrong type. getLong and
     * getFloat follow the same scheme.
     */
    override fun getInt(key: String, defaultValue: Int): Int {
        val encryptedValue = sFile!!.getString(encrypt(key), null)
            ?: return defaultValue

        try {
            val decryptedValue = decrypt(encryptedValue)
            return decryptedValue!!.toInt()
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }

    }

    override fun getLong(key: String, defaultValue: Long): Long {
        val encryptedValue = sFile!!.getString(encrypt(key), null)
            ?: return defaultValue

        try {
            val decryptedValue = decrypt(encryptedValue)
            return decryptedValue!!.toLong()
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }

    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        val encryptedValue = sFile!!.getString(encrypt(key), null)
            ?: return defaultValue

        try {
            val decryptedValue = decrypt(encryptedValue)
            return decryptedValue!!.toFloat()
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }

    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val encryptedValue = sFile!!.getString(encrypt(key), null)
            ?: return defaultValue

        try {
            val decryptedValue = decrypt(encryptedValue)
            // Only the text "true", in any letter case, gives true; null or any other text gives
            // false.
            return decryptedValue.toBoolean()
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }

    }

    override fun contains(key: String): Boolean {
        // Checks the encrypted name, which matches only because encrypting the same key repeats
        // its output.
        return sFile!!.contains(encrypt(key))
    }

    override fun edit(): Editor {
        // Each call wraps a new editor of the file; nothing is stored until commit or apply.
        return Editor()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Listeners attach to the underlying file, so callbacks receive the encrypted key names.
        sFile!!.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sFile!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    class Editor : SharedPreferences.Editor {
        private val mEditor: SharedPreferences.Editor

        init {
            // Throws a NullPointerException if no SecurePreferences has been built yet.
            mEditor = sFile!!.edit()
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            // A null value encrypts to null, which the underlying editor treats as removing the
            // key.
            mEditor.putString(encrypt(key), encrypt(value))
            return this
        }

        override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor {
            val encryptedValues = HashSet<String>(values?.size ?: 0)
            // A null set returns early, leaving any stored set unchanged.
            val iterator = values?.iterator() ?: return this

            while (iterator.hasNext()) {
                val value = iterator.next()
                val encryptedValue = encrypt(value)

                encryptedValues.add(encryptedValue!!)
            }

            mEditor.putStringSet(encrypt(key), encryptedValues)
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            // Stored as encrypted text, for example 42 as "42", so this class's getInt reads it
            // back but the plain file's getInt would not.
            mEditor.putString(encrypt(key), encrypt(value.toString()))
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            mEditor.putString(encrypt(key), encrypt(value.toString()))
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            mEditor.putString(encrypt(key), encrypt(value.toString()))
            return this
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            mEditor.putString(encrypt(key), encrypt(value.toString()))
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            mEditor.remove(encrypt(key))
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            // Clears the whole file, including the stored AES key entry, so the next construction
            // creates a new key; the key already in memory stays in use until then.
            mEditor.clear()
            return this
        }

        override fun commit(): Boolean {
            return mEditor.commit()
        }

        override fun apply() {
            // Writes asynchronously, unlike commit, which blocks and returns whether the write
            // succeeded.
            mEditor.apply()
        }
    }
}
