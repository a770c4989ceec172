/*
 * Each call opens the resource again and returns a new Properties object; nothing is cached.
 */
package com.galvedor.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径下的配置文件config.properties
 */
public class PropertyUtil {

	/**
	 * The leading slash makes the lookup start at the classpath root rather than at this class's
	 * package.
	 */
	private static final String FILE_NAME = "/config.properties";

	public static Properties loadProperty() {
		Properties pro = new Properties();
		try (InputStream in = PropertyUtil.class.getResourceAsStream(FILE_NAME)) {
			// getResourceAsStream reports a missing resource by returning null, not by throwing.
			if (in == null) {
				throw new IllegalStateException("找不到配置文件" + FILE_NAME);
			}
			pro.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("读取配置文件失败" + FILE_NAME, e);
		}
		return pro;
	}
}
