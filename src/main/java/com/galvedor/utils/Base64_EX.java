/*
 * Encodes with the basic encoder as a single line without breaks, and decodes with the MIME
 * decoder.
 */
package com.galvedor.utils;

import java.util.Base64;

/**
 * Base64编解码，解码时忽略换行等非编码字符
 */
public class Base64_EX {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String str) {
		return Base64.getMimeDecoder().decode(str);
	}
}
