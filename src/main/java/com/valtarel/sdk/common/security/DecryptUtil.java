/*
 * Decodes the Base64 text, takes its first 16 bytes as the IV and decrypts the remaining bytes
 * into a UTF-8 string.
 */
package com.valtarel.sdk.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Reverses CryptoUtil.encrypt with the same key text.
 */
public class DecryptUtil {
	public static String decrypt(String text, String key) throws Exception {
		byte[] in = Base64.decode(text, Base64.NO_WRAP);
		byte[] iv = Arrays.copyOf(in, 16);
		// Decoded input needs at least 16 bytes, and only the bytes after them are deciphered.
		byte[] plain = CryptoUtil.cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in, 16, in.length - 16);
		return new String(plain, StandardCharsets.UTF_8);
	}
}
