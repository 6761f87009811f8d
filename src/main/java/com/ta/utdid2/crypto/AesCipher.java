/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding. Both the key and the IV come from fixed
 * byte arrays passed through Rc4.crypt. encrypt returns the ciphertext as uppercase hex, and
 * decrypt expects that same hex form. Every exception is swallowed, so callers get null instead of
 * an error.
 */
package com.ta.utdid2.crypto;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	/**
	 * Any exception, including the one a null value raises inside the try, leaves bRet null, and
	 * the method then returns null. A 5-byte input pads to one 16-byte block and comes out as 32
	 * hex characters.
	 */
	public static String encrypt(String value) {
		String ret = null;

		byte[] bKey = null;
		byte[] bRet = null;
		try  {
			bKey = getKey();
			bRet = aesEncrypt(bKey, value.getBytes());
		} catch (Exception e) {
        }

		if(bRet != null) {
			ret = bytesToHex(bRet);
		} else {
			ret = null;
		}

		return ret;
	}

	/**
	 * Malformed hex, a wrong key or bad padding all throw inside the try, so the result stays
	 * null. Both directions use the platform default charset, so text round-trips only on matching
	 * platforms.
	 */
	public static String decrypt(String value) {
		String ret = null;

		byte[] bKey = null;
		byte[] bRet = null;
		try {
			bKey = getKey();
			bRet = aesDecrypt(bKey, hexToBytes(value));
			ret = new String(bRet);
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * 经 RC4 解出的 AES 密钥
	 */
	private static byte[] getKey() throws Exception{
		// placeholder, replace with the real 16-byte key material
		byte[] bmKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		// Rc4.crypt overwrites its argument in place. A fresh local array on each call gives the
		// same key every time.
		return Rc4.crypt(bmKey);
	}

	/**
	 * @param key 密钥
	 * @param clear 明文
	 */
	private static byte[] aesEncrypt(byte[] key, byte[] clear) throws Exception {
		Key skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		
		IvParameterSpec iv = new IvParameterSpec(getIv());

		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);		

		return cipher.doFinal(clear);
	}

	/**
	 * @param key 密钥
	 * @param encrypted 密文
	 */
	private static byte[] aesDecrypt(byte[] key, byte[] encrypted) throws Exception {
		Key skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		IvParameterSpec iv = new IvParameterSpec(getIv());

		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

		byte[] decrypted = cipher.doFinal(encrypted);

		return decrypted;
	}

	/**
	 * 将字符串转为bytes
	 */
	private static byte[] hexToBytes(String value) {
		// Odd-length input silently drops the last character. byteValue wraps each parsed pair, so
		// "FF" becomes 255 and then -1. A non-hex pair throws NumberFormatException, which decrypt
		// catches.
		byte[] ret = new byte[value.length() / 2];
		
		for(int i = 0; i < value.length() / 2; i++) {
			String strByte = value.substring(i * 2, i * 2 + 2);
			ret[i] = Integer.valueOf(strByte, 16).byteValue();
		}
		return ret;
	}

	private static String bytesToHex(byte[] buffer) {
		// A null buffer gives an empty string instead of null.
		if (buffer == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer(buffer.length * 2);

		for (int i = 0; i < buffer.length; i++) {
			appendHexPair(buffer[i], sb);
		}

		return sb.toString();
	}

	private static void appendHexPair(byte b, StringBuffer sb) {
		final String HEX_DIGITS = "0123456789ABCDEF";
		// Masking before the shift avoids sign extension. For the byte 0xA7 (-89), the high nibble
		// is 10, giving 'A', and the low nibble is 7, giving '7', so the pair is "A7".
		char c0 = HEX_DIGITS.charAt((b & 0xf0) >> 4);// 取字节中高 4 位的数字转换   
		char c1 = HEX_DIGITS.charAt(b & 0x0f);// 取字节中低 4 位的数字转换   

		sb.append(c0).append(c1);
	}

	private static byte[] getIv() {
		try {
			// The decoded bytes are passed through Rc4.crypt before use. If decoding returns null
			// or anything throws, the method falls back to a zero-filled 16-byte IV.
			byte[] iv = Base64Codec.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
			if(iv != null) {
				return Rc4.crypt(iv);
			}
		} catch (Exception ex) {

		}
		
		return new byte[16];
	}
}
