/*
 * Hashes the UTF-8 bytes of the input with MD5 and renders the 16-byte result as 32 hex digits.
 */
package com.galvedor.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算字符串的MD5摘要，返回小写十六进制字符串
 */
public class MD5 {

	public static String digest(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] b = md.digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuffer sb = new StringBuffer();
			for (byte c : b) {
				// Masking with 0xff maps negative bytes into 0 to 255, so byte -1 prints ff and
				// byte 10 prints 0a.
				sb.append(String.format("%02x", c & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
