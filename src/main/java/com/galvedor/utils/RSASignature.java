/*
 * Decodes a Base64 PKCS#8 RSA key, signs the UTF-8 bytes of the text with it and returns the
 * signature in Base64.
 */
package com.galvedor.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA签名（SHA1withRSA，即1.2.840.113549.1.1.5）
 */
public class RSASignature {

	public static final String SIGN_ALGORITHMS = "SHA1withRSA";

	/**
	 * 用私钥对数据签名
	 * @param content 待签名数据
	 * @param privateKey base64编码的PKCS#8私钥
	 * @return base64编码的签名值，失败返回空字符串
	 */
	public static String sign(String content, String privateKey) {
		try {
			// The key text goes through the MIME decoder, so line breaks inside it are tolerated.
			PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64_EX.decode(privateKey));
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(spec);
			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(key);
			signature.update(content.getBytes(StandardCharsets.UTF_8));
			return Base64_EX.encode(signature.sign());
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		return "";
	}
}
